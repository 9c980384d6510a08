// Stand-in for the camera kit's altimeter result row.
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public String name;
    public String value;
}
