/*
 * Mutable holder for one piece of equipment's stats: name, lives, defense, speed, range, attack
 * value, interval and accuracy, gold cost, size and y positions, plus a Round and its JSON. Every
 * field except roundJson is public, so callers may use the getters and setters or write the fields
 * directly. The accessors only read and write, with no checks or derived values.
 */
package com.valrorio.game.firing.structure;

import com.valrorio.game.firing.json.JSONObject;

/**用于装备道具的抽象 */
public class EquipmentData{
    /** 装备名称 */
    public String name;
    public boolean z;
    /** 血量 */
    public int lives;
    /** 防御力 */
    public float defense;
    /** 装备移动的速度 */
    public float moveSpeed;
    /** 攻击范围 */
    public int range;
    /** 每次攻击多少血量 */
    public int attackValues;
    /** 攻击间隔 */
    public int attackInterval;
    /** 攻击准确度 */
    public int accuracy;
    /** 装备需要的金币 */
    public int gold;
    /**
     * Nothing here links changeY to starY or endY; callers set each value on its own.
     */
    public int changeY;
    /**
     * Starts false, and only setKilled or a direct write changes it; nothing here resets it.
     */
    public boolean killed;
    /** 装备的宽度 */
    public int width;
    /** 装备的高度 */
    public int heigth;
    /** 开始时候的y */
    public int starY;
    /** 结束时候的y */
    public int endY;
    /**
     * Public and null until assigned. It is held apart from roundJson, and nothing here builds one
     * from the other.
     */
    public Round round;
    /** Json */
    private JSONObject roundJson;


    /**
     * The getters return each field as stored, with no copy, so getName and getRound hand back the
     * very objects the fields hold.
     */
    public int getAccuracy() {
        return accuracy;
    }

    public int getAttackInterval() {
        return attackInterval;
    }

    public int getAttackValues() {
        return attackValues;
    }

    public int getChangeY() {
        return changeY;
    }

    public float getDefense() {
        return defense;
    }

    public int getEndY() {
        return endY;
    }

    public int getGold() {
        return gold;
    }

    /**
     * Getter and setter keep the field's heigth spelling.
     */
    public int getHeigth() {
        return heigth;
    }

    public int getLives() {
        return lives;
    }

    public float getMoveSpeed() {
        return moveSpeed;
    }

    public String getName() {
        return name;
    }

    public JSONObject getRoundJson() {
        return roundJson;
    }

    public int getRange() {
        return range;
    }

    public Round getRound() {
        return round;
    }

    public int getStarY() {
        return starY;
    }

    public int getWidth() {
        return width;
    }

    public boolean isKilled() {
        return killed;
    }

    public boolean isZ() {
        return z;
    }


    /**
     * The setters accept any value, including negative numbers and null, without validation.
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAttackInterval(int attackInterval) {
        this.attackInterval = attackInterval;
    }

    public void setAttackValues(int attackValues) {
        this.attackValues = attackValues;
    }

    public void setChangeY(int changeY) {
        this.changeY = changeY;
    }

    public void setDefense(float defense) {
        this.defense = defense;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHeigth(int heigth) {
        this.heigth = heigth;
    }

    public void setKilled(boolean killed) {
        this.killed = killed;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * roundJson is private, so these are its only access points. It is null until set.
     */
    public void setRoundJson(JSONObject roundJson) {
        this.roundJson = roundJson;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setRound(Round round) {
        this.round = round;
    }

    public void setStarY(int starY) {
        this.starY = starY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setZ(boolean z) {
        this.z = z;
    }
}
