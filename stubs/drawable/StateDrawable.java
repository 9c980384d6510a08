// Stand-in for the dialog library's state drawable.
package drawable;

import android.graphics.drawable.StateListDrawable;

public class StateDrawable extends StateListDrawable {
}
