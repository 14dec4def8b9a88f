// Stand-in for TagView (com.github.Cutta:TagView), not served: one tag's text and looks
// (text size in sp, radius and border in dp).
package com.cunoraz.tagview;

public class Tag {
    public String text;
    public int tagTextColor = 0xff222222;
    public float tagTextSize = 14;
    public float radius;
    public int layoutColor = 0xffeeeeee;
    public int layoutBorderColor;
    public float layoutBorderSize;

    public Tag(String text) {
        this.text = text;
    }
}
