// Stand-in for the Size of Huawei Mobile Services (com.huawei.hms.common.size), which Maven Central does not
// serve: a width and a height in pixels.
package com.huawei.hms.common.size;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
