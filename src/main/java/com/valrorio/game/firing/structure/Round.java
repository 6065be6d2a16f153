/*
 * Holds the milliseconds between waves (secendMillis, default 0) and a raw roundList that starts
 * null. The nested EquiNum pairs a name with a num.
 */
package com.valrorio.game.firing.structure;

import java.util.List;

/** 轮次 */
public class Round {

    public static class EquiNum{
        public String name;
        public int num;
    }

    /** 毫秒为单位的  每波间隔时间 */
    private int secendMillis = 0;
    /** 轮次列表 */
    List roundList = null;

    public List getRoundList() {
        return roundList;
    }

    public int getSecendMillis() {
        return secendMillis;
    }

    public void setRoundList(List roundList) {
        this.roundList = roundList;
    }

    public void setSecendMillis(int secendMillis) {
        this.secendMillis = secendMillis;
    }
}
