/*
 * Holds a scene's name and its description text. Both are private, start null and pass through the
 * accessors unchanged.
 */
package com.valrorio.game.firing.structure;

/** 场景类型 */
public class Scene {
    /** 场景的名字 */
    private String name;
    /** 该名字背景的 介绍 */
    private String des;

    public String getDes() {
        return des;
    }

    public String getName() {
        return name;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setName(String name) {
        this.name = name;
    }
}
