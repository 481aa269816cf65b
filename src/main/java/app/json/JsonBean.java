/*
 * Base for objects mapped to and from org.json by reflection. Both directions walk the public
 * fields returned by getClass().getFields(). They keep only fields carrying a JsonField with a
 * non-empty name, and hand each one to JsonHelper.setField or putField under that name.
 */
package app.json;

import java.lang.reflect.Field;

import org.json.JSONObject;

public abstract class JsonBean {
    public JsonBean() {
    }

    /**
     * Non-public fields are skipped even when annotated. setField catches each field's errors
     * itself, so one bad field does not stop the rest.
     */
    public void parseJson(JSONObject obj) {
        Field[] fields = this.getClass().getFields();
        if (null != fields) {
            for (Field field : fields) {
                JsonField annotation = field.getAnnotation(JsonField.class);
                if (null != annotation) {
                    String name = annotation.name();
                    if (null != name && name.length() != 0) {
                        JsonHelper.setField(obj, name, this, field);
                    }
                }
            }
        }
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        Field[] fields = this.getClass().getFields();
        if (null != fields) {
            for (Field field : fields) {
                JsonField annotation = field.getAnnotation(JsonField.class);
                if (null != annotation) {
                    String name = annotation.name();
                    if (null != name && name.length() != 0) {
                        JsonHelper.putField(obj, name, this, field);
                    }
                }
            }
        }
        return obj;
    }
}
