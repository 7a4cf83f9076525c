/*
 * Stand-in for SMSSDK's EventHandler (cn.smssdk): told of each SMS event, event 2 code sent,
 * event 3 code checked, result -1 for done.
 */
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
