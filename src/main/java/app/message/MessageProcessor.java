/*
 * Uploads queued report payloads in batches on a timer, and can also post a single payload at
 * once. Each send clears the collector's cache. When the last check time is nonzero, it stamps
 * each payload with a session ID derived from that time. It then formats the batch into a string
 * and posts it. A batch handed back in onFinish goes into MessageCollector through
 * restoreMessages, so the next timer run picks it up.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.core.AppConfig;

import report.model.ReportPayload;

import app.upload.VersionRequest;

import app.util.CommonUtils;
import app.util.ErrorFormatter;
import app.util.Logger;

import app.net.HttpCallback;

public class MessageProcessor {

    /**
     * Read only when startTimer schedules the task; changing it afterwards does not alter a
     * running timer.
     */
    public static int intervalSeconds = 5;

    public static Timer timer;

    public static void startTimer() {
        // Each call creates a new Timer and overwrites this field.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                uploadPendingMessages();
            }
        }, 0, intervalSeconds * 1000);
    }

    /**
     * 发送单条消息
     */
    public static void sendMessage(ReportPayload payload) {
        // Wraps the payload so it goes through the same formatting and recovery path as a batch of
        // one.
        List<ReportPayload> sendingMessages = new ArrayList<>();
        sendingMessages.add(payload);
        // 重置缓存
        MessageCollector.getInstance().clearCache();

        // With a last check time of 0 no session ID is set, and each payload keeps whatever ID it
        // already had.
        if (AppConfig.getLastCheckTime() != 0L) {
            for (ReportPayload payloadWithSession : sendingMessages) {
                payloadWithSession.setSessionID(CommonUtils.generateIdWithOffset(AppConfig.getLastCheckTime()));
            }
        }
        String data = ErrorFormatter.formatPayloads(sendingMessages);
        Logger.debug("PGY_MsgProcessor", "请求数据包-->" + data);

        VersionRequest.getInstance().postRequest("https://collecter.frontjs.com/", data, sendingMessages, new HttpCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Exception e) {

            }

            // Only onFinish gets the failed list back. Restoring it puts the messages into the next
            // batch, while onError drops them.
            @Override
            public void onFinish(Exception e, List<ReportPayload> messageList) {
                // Guards restoreMessages, which would throw on null because it reads the size
                // before anything else.
                if (messageList != null &&
                        messageList.size() > 0) {
                    MessageCollector.getInstance().restoreMessages(messageList);
                }

            }
        });

    }


    public static void uploadPendingMessages() {
        // Takes pending and restored payloads together; afterwards both lists in the collector are
        // empty.
        List<ReportPayload> sendingMessages = MessageCollector.getInstance().drainMessages();
        // 重置缓存
        MessageCollector.getInstance().clearCache();

        // With nothing queued, no request is made, so idle ticks only log.
        if (sendingMessages.size() == 0) {
            Logger.debug("PGY_MsgProcessor", "无请求数据包------------------------------------------>");
            return;
        }

        if (AppConfig.getLastCheckTime() != 0L) {
            for (ReportPayload payloadWithSession : sendingMessages) {
                payloadWithSession.setSessionID(CommonUtils.generateIdWithOffset(AppConfig.getLastCheckTime()));
            }
        }
        String data = ErrorFormatter.formatPayloads(sendingMessages);
        Logger.debug("PGY_MsgProcessor", "请求数据包-->" + data);


        // Same posting and recovery path as sendMessage, but the batch can hold many payloads.
        VersionRequest.getInstance().postRequest("https://collecter.frontjs.com/", data, sendingMessages, new HttpCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onFinish(Exception e, List<ReportPayload> messageList) {
                // Restored payloads join the next drained batch, merged with anything added in the
                // meantime.
                if (messageList != null &&
                        messageList.size() > 0) {
                    MessageCollector.getInstance().restoreMessages(messageList);
                }
            }
        });

    }

}
