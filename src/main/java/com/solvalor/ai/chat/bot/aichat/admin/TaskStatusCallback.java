/*
 * Records the outcome of one widget push on its task model and reports it. On error the status
 * becomes 3 and on success it becomes 2. In both paths a non-null message replaces task.log, any
 * registered service callback is handed the service's recentPushTimes list, a line made of
 * "widget", source.element and the message goes to logToServer, and service.lastPushTime is
 * stamped with the current time.
 */
package com.solvalor.ai.chat.bot.aichat.admin;

import app.callbacks.ResultCallback;

import kotlin.jvm.internal.Ref;

import app.admin.chat.PushWidgetTaskModel;
import app.admin.chat.TaskCallback;

public final class TaskStatusCallback implements ResultCallback {
    public final PushWidgetTaskModel task;
    public final TaskChatBotService service;
    /**
     * Because this is a Ref.ObjectRef, the log line reads the value element holds when the
     * callback fires, not the value it held at construction.
     */
    public final Ref.ObjectRef<String> source;

    public TaskStatusCallback(PushWidgetTaskModel task,
                              TaskChatBotService service, Ref.ObjectRef<String> source) {
        this.task = task;
        this.service = service;
        this.source = source;
    }

    @Override
    public void onError(String message) {
        task.status = 3;
        // A null message keeps the earlier log, but string concatenation still writes "null" into
        // the server line. For example, with source.element "A" and a null message, the line is
        // "widget A null".
        if (message != null) {
            task.log = message;
        }
        // The static field is read once into a local, so the null check and the call see the same
        // reference.
        TaskCallback callback = TaskChatBotService.callback;
        if (callback != null) {
            callback.onLoaded(TaskChatBotService.recentPushTimes);
        }
        TaskChatBotService.logToServer(service, "widget " + source.element + ' ' + message);
        service.lastPushTime = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a String or null; any other type throws ClassCastException here.
        String msg = (String) result;
        task.status = 2;
        if (msg != null) {
            task.log = msg;
        }
        TaskChatBotService.logToServer(service,
                "widget " + source.element + ' ' + msg);
        TaskCallback callback = TaskChatBotService.callback;
        if (callback != null) {
            callback.onLoaded(TaskChatBotService.recentPushTimes);
        }
        service.lastPushTime = System.currentTimeMillis();
    }
}
