// Stand-in for the camera kit's tip row.
package com.stark.camera.kit.height;

public class TipItem {
    public String title;
    public int iconRes;
}
