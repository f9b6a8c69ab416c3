/*
 * Holds report payloads in a process-wide singleton while they wait for upload. New payloads enter
 * pendingMessages through addMessage, and payloads from a failed upload come back through
 * restoreMessages into collectedMessages. drainMessages merges both into one batch for sending.
 * cachedMessages keeps a copy of what is waiting and is emptied by clearCache.
 */
package app.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import report.model.ReportPayload;

import app.util.Logger;

public class MessageCollector {

    public static MessageCollector instance = new MessageCollector();

    public static MessageCollector getInstance() {
        return instance;
    }

    /**
     * 待发送的消息
     */
    public List<ReportPayload> pendingMessages = new ArrayList<>();

    /**
     * 正在发送的消息
     */
    public List<ReportPayload> sendingMessages = new ArrayList<>();

    /**
     * 收集的消息
     */
    public List<ReportPayload> collectedMessages = Collections.synchronizedList(new ArrayList<ReportPayload>());

    /**
     * 缓存的消息
     */
    public List<ReportPayload> cachedMessages = Collections.synchronizedList(new ArrayList<ReportPayload>());

    public boolean enabled = true;


    public void clearCache() {
        this.cachedMessages.clear();
    }

    /**
     * Appends the failed batch to collectedMessages, then copies all of collectedMessages, not
     * only the new items, into the cache.
     */
    public void restoreMessages(List<ReportPayload> messageList) {
        // Reads the size first, so a null list fails here before anything is added; the callers in
        // MessageProcessor check for null and empty first.
        Logger.error("PGY_MsgCollector", messageList.size() + "");
        // 未发送成功恢复至待发送列表
        collectedMessages.addAll(messageList);
        // 同步存储一份
        cachedMessages.addAll(collectedMessages);
    }

    /**
     * 添加待发送的消息
     */
    public synchronized void addMessage(ReportPayload payload) {

        pendingMessages.add(payload);
        // Copies the whole pending list into the cache, not only the payload just added.
        syncCache();
    }

    public void syncCache() {
        // 同步存储一份
        cachedMessages.addAll(getInstance().getPendingMessages());
    }

    /**
     * 获取待发送的消息
     */
    public List<ReportPayload> getPendingMessages() {
        // Returns the live list, not a copy, so changes made by the caller bypass the lock in
        // addMessage.
        return pendingMessages;
    }

    /**
     * 取出待发送和恢复的全部消息，并清空这两个列表
     */
    public synchronized List<ReportPayload> drainMessages() {
        // sendingMessages is reused: the list returned by the previous call is cleared here, so a
        // caller must finish with a batch before the next drain.
        sendingMessages.clear();
        sendingMessages.addAll(pendingMessages);
        // For example, 2 pending and 1 restored payload give a batch of 3 with the pending ones
        // first, and both source lists end up empty.
        if (collectedMessages.size() > 0) {
            sendingMessages.addAll(collectedMessages);
        }
        pendingMessages.clear();
        collectedMessages.clear();
        return sendingMessages;
    }


    /**
     * 获取缓存的消息
     */
    public List<ReportPayload> getCachedMessages() {
        return cachedMessages;
    }
}
