/*
 * Plain mutable holder for an audio payload and the parameters sent with it: format, sample rate,
 * channel count, cuid, token, the speech data and its length, plus dev_pid, lm_id and lan. It has
 * no constructor logic, annotations or checks. Every setter stores its value as given, and every
 * getter returns the field.
 */
package com.seldelix.new_edit_video_251111_1741.entitys;

public class BaiDuAudioEntity {


    private String format;
    private int rate;
    private int channel;
    private String cuid;
    private String token;
    private String speech;
    /**
     * Nothing ties len to speech. Callers must set both and keep them consistent.
     */
    private int len;


    public int getChannel() {
        return channel;
    }

    public String getCuid() {
        return cuid;
    }

    public int getDev_pid() {
        return dev_pid;
    }

    public String getFormat() {
        return format;
    }

    public String getLan() {
        return lan;
    }

    public int getLen() {
        return len;
    }

    public int getLm_id() {
        return lm_id;
    }

    public int getRate() {
        return rate;
    }

    public String getSpeech() {
        return speech;
    }

    public String getToken() {
        return token;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setDev_pid(int dev_pid) {
        this.dev_pid = dev_pid;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setLm_id(int lm_id) {
        this.lm_id = lm_id;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * These fields are declared after the accessors. Declaration order in a Java class does not
     * affect access, so the methods above use them normally.
     */
    private int dev_pid;
    private int lm_id;


    private String lan;
}
