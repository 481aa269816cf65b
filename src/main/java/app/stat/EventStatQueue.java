/*
 * Batches stat events for upload. Each addEvent appends the event as JSON to an array kept under
 * storageKey in PrefStore and also adds it to pendingEvents; once the stored array holds at least
 * minBatchSize entries and no upload is running, uploadEvents posts up to maxBatchSize of them in
 * the background. After a successful post, or a socket timeout, the events still in pendingEvents
 * are written back as the stored list, while other failures leave the stored list as it was. The
 * uploading flag is checked under the instance lock so that a second upload does not start while
 * one is running, and retryPending resends whatever is stored.
 */
package app.stat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.hz.stat.bean.EventStat;

import app.ads.util.StrUtil;
import app.api.request2.EventRecordRequest;
import app.device.LogUtils;
import app.device.PrefStore;
import app.http.BaseRequest;
import app.http.ResponseCallback;
import app.json.JsonUtils;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventStatQueue {

    /**
     * Set at the start of uploadEvents and cleared by the post's success handler, by its catch, or
     * when there is nothing to send; while it is true, addEvent only stores and retryPending does
     * nothing.
     */
    public boolean uploading;
    /**
     * Number of stored entries that makes addEvent start an upload.
     */
    public int minBatchSize = 5;
    /**
     * Largest batch one post sends; e.g. 73 stored events send 50 and leave 23 in pendingEvents.
     */
    public int maxBatchSize = 50;
    /**
     * PrefStore key of the stored JSON array of objects with eventKey, eventParam and eventTime.
     */
    public String storageKey = "eventList";
    public static EventStatQueue instance;
    /**
     * Events meant to stay after the current upload; they become the stored list when the post
     * succeeds.
     */
    public List<EventStat> pendingEvents = new ArrayList<>();

    /**
     * Creates the single queue lazily on the first call.
     */
    public static synchronized EventStatQueue getInstance() {
        if (instance == null) {
            synchronized (EventStatQueue.class) {
                if (instance == null) {
                    instance = new EventStatQueue();
                }
            }
        }
        return instance;
    }

    private void uploadEvents(final JSONArray jsonArray) {
        uploading = true;
        LogUtils.logDebug("EventStat"," eventlist upload");

        // Rebuilds EventStat objects from the stored array so that a batch can be cut from them.
        List<EventStat> allList = JsonUtils.parseList(jsonArray, EventStat.class);
        String eventList = "";
        try {
            if(allList.size() > maxBatchSize){
               List<EventStat> upload = allList.subList(0, maxBatchSize);
               // subList returns views backed by allList, so pendingEvents now refers to the
               // remainder through allList.
               List<EventStat> more =allList.subList(maxBatchSize, allList.size());
                LogUtils.logError("EventStatSize",""+upload.size());
                LogUtils.logError("EventStatSize",""+more.size());
                eventList = JSON.toJSONString(upload);
                pendingEvents  = more;
            }else {
                // Within the limit, the whole array is sent as its stored text and pendingEvents
                // is emptied, because every event is in this batch.
                eventList = jsonArray.toString();
                this.pendingEvents.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("EventStat",""+eventList);
        LogUtils.logDebug("EventStat",JSON.toJSONString(pendingEvents));

        final String eventListStr = eventList;
        // An empty or "[]" batch, including one left empty by an exception above, sends nothing
        // and clears uploading.
        if (TextUtils.isEmpty(eventListStr)||"[]".equals(eventListStr)) {
                uploading = false;
            return;
        }
        // The post runs on the cached pool, so the caller, which holds this queue's lock, returns
        // without waiting for the network.
        TaskExecutor.getInstance().executeCached(new Task() {
            @Override
            public void work(Object... p) {
                BaseRequest request = new EventRecordRequest(eventListStr);
                try {
                    request.doPost("YOUR_EVENT_UPLOAD_KEY", new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            synchronized (EventStatQueue.this) {
                            LogUtils.logDebug("EventStat"," response, success: " + response);
                            LogUtils.logError("EventStatSize","success"+pendingEvents.size());
                            LogUtils.appendLog("提交成功",response);
                            // Replaces the stored list with pendingEvents: the events beyond this
                            // batch plus any that addEvent added meanwhile.
                            PrefStore.getDefault().putString(storageKey,JSON.toJSONString(pendingEvents));
                            uploading = false;
                            }
                        }
                    });
                } catch (final Throwable e) {
                    LogUtils.appendLog("提交异常",e.getMessage());
                    synchronized (EventStatQueue.this) {
                    // Only an exact SocketTimeoutException matches this class comparison, not a
                    // subclass. Only that case rewrites the stored list; other errors keep it and
                    // just clear uploading.
                    if(e.getClass().equals(SocketTimeoutException.class)){
                        LogUtils.logDebug("EventStatSize",StrUtil.newBuilder("timeout").append(pendingEvents.size()).toString());
                        PrefStore.getDefault().putString(storageKey,JSON.toJSONString(pendingEvents));
                    }
                    LogUtils.logDebug("EventStat", "[aderror] ad error response, success: " + e);
                    e.printStackTrace();
                    uploading = false;
                    }
                }
            }
        });
    }

    public synchronized void addEvent(EventStat eventStat) {
        String eventKey = eventStat.eventKey;
        String eventParam = eventStat.eventParam;
        long time = System.currentTimeMillis();
        JSONArray jsonArray;
        // The full stored list is read on every call, and the new event is appended to it.
        String eventListData = PrefStore.getDefault().getString(storageKey, "");
        try {
            JSONObject currJson = new JSONObject();
            currJson.put("eventKey", eventKey);
            currJson.put("eventParam", eventParam);
            currJson.put("eventTime", time);

            if (eventListData == null || eventListData.isEmpty()) {
                jsonArray = new JSONArray();
                jsonArray.put(currJson);
                LogUtils.logDebug("EventStat","jsonarray:" + jsonArray.toString());
            } else {//有数据的情况来追加数据
                // Stored text that is not a valid JSON array throws here, and the new event is
                // neither stored nor added to pendingEvents.
                jsonArray = new JSONArray(eventListData);
                jsonArray.put(currJson);
                LogUtils.logDebug("EventStat","jsonarray:" + jsonArray.toString());
            }

            PrefStore.getDefault().putString(storageKey, jsonArray.toString());

            EventStat bean = new EventStat();
            // Uses the same millisecond time as the stored JSON entry, kept as text.
            bean.eventTime = time + "";
            bean.eventKey = eventStat.eventKey;
            bean.eventParam = eventStat.eventParam;
            pendingEvents.add(bean);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.appendLog("error","parse eventlist error");
            LogUtils.logError("EventStat", "parse eventlist error");
            uploading = false;
            return;
        }

        LogUtils.logError("EventStatSize","jsonArray.length()："+jsonArray.length());
        LogUtils.appendLog("提交池大小","jsonArray.length()："+jsonArray.length());

        // During an upload the event stays stored and in pendingEvents, and goes out with a later
        // batch.
        if (uploading) {
            return;
        }
        // The count covers the whole stored array, so with minBatchSize 5 the fifth stored event
        // starts an upload.
        if (jsonArray.length() >= minBatchSize) {
            uploadEvents(jsonArray);
        } else {
            uploading = false;
        }
    }

    /**
     * Unlike addEvent, this uploads any non-empty stored list whatever its size.
     */
    public synchronized void retryPending() {
        if (uploading) {
            return;
        }
        JSONArray jsonArray;
        String eventListData = PrefStore.getDefault().getString(storageKey, "");
        try {
            if (TextUtils.isEmpty(eventListData)) {
                LogUtils.logDebug("EventStat","eventListData is empty");
                return;
            }
            jsonArray = new JSONArray(eventListData);
            LogUtils.logDebug("EventStat","jsonarray:" + jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.logError("EventStat", "parse eventlist error");
            return;
        }

        uploadEvents(jsonArray);
    }

}
