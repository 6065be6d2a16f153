/*
 * Holds a raw, untyped hurdleList that starts null, plus a nested public HurdleOne type with
 * descripte, name and num fields.
 */
package com.valrorio.game.firing.structure;

import java.util.List;

/** 关卡读取配置  Json*/
public class HurdleConfig {

    static public class HurdleOne{
        public String descripte;
        public String name;
        public int num;
    }

    List hurdleList;

    public List getHurdleList() {
        return hurdleList;
    }

    public void setHurdleList(List hurdleList) {
        this.hurdleList = hurdleList;
    }
}
