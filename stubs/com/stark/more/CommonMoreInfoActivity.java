// Stand-in for the about library's more-info screen.
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
