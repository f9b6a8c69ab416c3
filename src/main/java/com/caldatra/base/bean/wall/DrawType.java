/*
 * Holds one draw type: its number, icon id, name and hint. All four are final and set once by the
 * constructor, so an entry never changes after it is built.
 */
package com.caldatra.base.bean.wall;

/** One entry of the annotation editor's draw type list: its number, icon, name and hint. */
public class DrawType {
    private final int type;
    private final int drawId;
    private final String name;
    private final String desc;

    public DrawType(int type, int drawId, String name, String desc) {
        this.type = type;
        this.drawId = drawId;
        this.name = name;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public int getDrawId() {
        return drawId;
    }

    public String getName() {
        return name;
    }
}
