package app.util2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import java.util.ArrayList;
import java.util.List;

import app.network.callback2.StringNetCallback;
import selnetia.entity.BuryingPointEntity;
import selnetia.store.ActionUploader;
import selnetia.store.BuryingPointStore;

/**
 * Sends the batches of recorded actions (DataRecorder) that ActionUploader hands over, whatever
 * their level, to api/action/create, and removes from the store those the server took. A batch
 * that doesn't go through stays and goes again in a later round.
 */
public class ActionRecordUploader implements ActionUploader.UploadListener {
    private final Context context;

    public ActionRecordUploader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onLevelNegative(List<BuryingPointEntity> entity) {
        upload(entity);
    }

    @Override
    public void onLevelZero(List<BuryingPointEntity> entity) {
        upload(entity);
    }

    @Override
    public void onLevelOne(List<BuryingPointEntity> entity) {
        upload(entity);
    }

    private void upload(List<BuryingPointEntity> entities) {
        ArrayList<JSONObject> actions = new ArrayList<>();
        final List<Integer> ids = new ArrayList<>();
        for (BuryingPointEntity entity : entities) {
            JSONObject action = new JSONObject(true);
            action.put("action_id", entity.getActionId());
            action.put("process_id", entity.getProcessId());
            action.put("level", entity.getLevel());
            action.put("md5", entity.getMd5());
            action.put("action_info", entity.getActionInfo());
            actions.add(action);
            ids.add(entity.getId().intValue());
        }
        RequestApiManage.getInstance().reportUserActionData(context, actions, new StringNetCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject header = JSON.parseObject(result).getJSONObject("Header");
                if (header != null && header.getIntValue("Result") == 0) {
                    BuryingPointStore.getInstance(context).deleteByIds(ids);
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
