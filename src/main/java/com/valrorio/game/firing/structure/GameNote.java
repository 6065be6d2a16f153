/*
 * Plain holder for the player's saved game state: nanDu, chosen scene and equipment, gold, hurdle,
 * current and maximum lives, rank, call, cannon and medicine values, bullet power, attack rate and
 * role. All fields are private. They are reached only through getters and setters that store and
 * return values unchanged, with no bounds checks.
 */
package com.valrorio.game.firing.structure;

/** 对游戏数据的大概需要存储信息*/
public class GameNote {

    /** 难度值的存储 */
    private int nanDu;
    /** 玩家选中的场景文件名字*/
    private String scenceName = "";
    /** 玩家选中的  自定义装备的情况 */
    private Integer equipIdenty = 0;
    /** 玩家现在金币 */
    private int gold;
    /** 玩家选中的 关卡 */
    private int hurdle;
    /** 当前玩家的生命数值 */
    private int nowLives;
    /** 当前玩家能获得最大的生命数值 */
    private int maxLives;
    /** 玩家的军衔 */
    private int militaryRank;
    /** 增援信号 */
    private int call;
    private int cannon;
    private int medicine;
    /** 子弹威力 */
    private int danJiaValue;
    /** 攻击频率 */
    private int attrackTime;
    /** 选中的角色 类型*/
    private int role;

    public int getAttrackTime() {
        return attrackTime;
    }

    public int getCall() {
        return call;
    }

    public int getCannon() {
        return cannon;
    }

    public int getDanJiaValue() {
        return danJiaValue;
    }

    public Integer getEquipIdenty() {
        return equipIdenty;
    }

    public int getGold() {
        return gold;
    }

    public int getHurdle() {
        return hurdle;
    }

    public int getMaxLives() {
        return maxLives;
    }

    public int getMedicine() {
        return medicine;
    }

    public int getMilitaryRank() {
        return militaryRank;
    }

    public int getNanDu() {
        return nanDu;
    }

    public int getNowLives() {
        return nowLives;
    }

    public int getRole() {
        return role;
    }

    /**
     * GameOverRestartListener reads this to load the background through loadFireBg. A fresh note
     * returns an empty string, not null.
     */
    public String getScenceName() {
        return scenceName;
    }

    public void setAttrackTime(int attrackTime) {
        this.attrackTime = attrackTime;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public void setCannon(int cannon) {
        this.cannon = cannon;
    }

    public void setDanJiaValue(int danJiaValue) {
        this.danJiaValue = danJiaValue;
    }

    /**
     * Takes a boxed Integer, so null is accepted and getEquipIdenty then returns null. The field
     * starts at 0.
     */
    public void setEquipIdenty(Integer equipIdenty) {
        this.equipIdenty = equipIdenty;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHurdle(int hurdle) {
        this.hurdle = hurdle;
    }

    public void setMaxLives(int maxLives) {
        this.maxLives = maxLives;
    }

    public void setMedicine(int medicine) {
        this.medicine = medicine;
    }

    /**
     * GameOverRestartListener reads this value back and passes it to FireScreen.loadUi when
     * restarting.
     */
    public void setMilitaryRank(int militaryRank) {
        this.militaryRank = militaryRank;
    }

    /**
     * LoadScreenListener sets this to 3 before opening the LoadScreen.
     */
    public void setNanDu(int nanDu) {
        this.nanDu = nanDu;
    }

    public void setNowLives(int nowLives) {
        this.nowLives = nowLives;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Replaces the initial empty-string default. Passing null makes getScenceName return null.
     */
    public void setScenceName(String scenceName) {
        this.scenceName = scenceName;
    }
}
