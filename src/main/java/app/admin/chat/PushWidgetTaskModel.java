/*
 * Holds one row of the admin task list: a fixed task name, its run time in epoch milliseconds, and
 * a status code and log text that can change and that TaskAdminAdapter renders. equals, hashCode
 * and toString cover all five fields, so two tasks are equal only when name, time, time string,
 * status and log all match.
 */
package app.admin.chat;

import a.i_2;

import androidx.activity.result.a_2;
import androidx.fragment.app.c0_2;

public final class PushWidgetTaskModel {
    public final String name;
    public final long timeRun;
    public final String timeRunString;
    /**
     * TaskAdminAdapter gives a label only to codes 0 to 3; for other values it leaves its status
     * view as it was.
     */
    public int status;
    /**
     * An empty log makes TaskAdminAdapter hide the log view.
     */
    public String log;

    public PushWidgetTaskModel(long timeRun) {
        this.name = "Push Widget";
        this.timeRun = timeRun;
        this.timeRunString = "";
        // New tasks start at status 0, which the adapter shows as queued.
        this.status = 0;
        this.log = "";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushWidgetTaskModel)) {
            return false;
        }
        PushWidgetTaskModel pushWidgetTaskModel = (PushWidgetTaskModel) other;
        if (!i_2.m(this.name, pushWidgetTaskModel.name)) {
            return false;
        }
        if (this.timeRun != pushWidgetTaskModel.timeRun) {
            return false;
        }
        if (!i_2.m(this.timeRunString, pushWidgetTaskModel.timeRunString)) {
            return false;
        }
        if (this.status != pushWidgetTaskModel.status) {
            return false;
        }
        if (!i_2.m(this.log, pushWidgetTaskModel.log)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Status and log are part of the hash, so changing either after the object is stored in a
        // hash-based collection means lookups no longer find it. timeRun is folded to an int by
        // xoring its high and low 32 bits.
        return this.log.hashCode() + ((c0_2.b(this.timeRunString, ((this.name.hashCode() * 31) + ((int) (this.timeRun ^ (this.timeRun >>> 32)))) * 31, 31) + this.status) * 31);
    }

    public final String toString() {
        StringBuilder sb = a_2.d("PushWidgetTaskModel(name=");
        sb.append(this.name);
        sb.append(", timeRun=");
        sb.append(this.timeRun);
        sb.append(", timeRunString=");
        sb.append(this.timeRunString);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", log=");
        sb.append(this.log);
        sb.append(')');
        return sb.toString();
    }
}
