/*
 * Reflection-based converter between org.json values and the fields of JsonBean objects, JList and
 * JSet. Each method takes the hashCode of the target class name and switches on the *_HASH
 * constants to pick an opt getter or a put. An unmatched type falls to a default branch that
 * handles JsonBean subclasses and, for single fields, JList and JSet; otherwise it does nothing.
 * setField and putField catch and log every Throwable per field, and the create methods return
 * null on null input or failure, so bad data yields defaults or nulls instead of exceptions.
 * Collection element types come from the field's first generic argument through
 * getListElementType.
 */
package app.json;

import com.hz.sdk.core.json.JList;
import com.hz.sdk.core.json.JSet;

import app.device.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {
    // hash codes of the type names matched in the switches below
    public static final int BYTE_HASH = 3039496;
    public static final int BYTE_BOX_HASH = 398507100;
    public static final int SHORT_HASH = 109413500;
    public static final int SHORT_BOX_HASH = -515992664;
    public static final int INT_HASH = 104431;
    public static final int INT_BOX_HASH = -2056817302;
    public static final int LONG_HASH = 3327612;
    public static final int LONG_BOX_HASH = 398795216;
    public static final int FLOAT_HASH = 97526364;
    public static final int FLOAT_BOX_HASH = -527879800;
    public static final int DOUBLE_HASH = -1325958191;
    public static final int DOUBLE_BOX_HASH = 761287205;
    public static final int BOOLEAN_HASH = 64711720;
    public static final int BOOLEAN_BOX_HASH = 344809556;
    public static final int STRING_HASH = 1195259493;

    /**
     * Element cases cover only boxed types and String, so an element class that matches none of
     * them and is not a JsonBean adds nothing. The opt getters supply defaults for missing or
     * mistyped entries (0, NaN, false or ""), and the casts wrap: an entry of 300 read under the
     * byte case gives (byte) 300 = 44.
     */
    public static void readArray(JSONArray obj, Collection target, Class fieldType) {
        for (int i = 0; i < obj.length(); i++) {
            switch (fieldType.getName().hashCode()) {
                case BYTE_BOX_HASH:
                    target.add((byte) obj.optInt(i));
                    break;
                case SHORT_BOX_HASH:
                    target.add((short) obj.optInt(i));
                    break;
                case INT_BOX_HASH:
                    target.add(obj.optInt(i));
                    break;
                case LONG_BOX_HASH:
                    target.add(obj.optLong(i));
                    break;
                case FLOAT_BOX_HASH:
                    target.add((float) obj.optDouble(i));
                    break;
                case DOUBLE_BOX_HASH:
                    target.add(obj.optDouble(i));
                    break;
                case BOOLEAN_BOX_HASH:
                    target.add(obj.optBoolean(i));
                    break;
                case STRING_HASH:
                    target.add(obj.optString(i));
                    break;
                default:
                    // A null or non-object entry makes optJSONObject return null, so createObject
                    // returns null and a null element is added.
                    if (JsonBean.class.isAssignableFrom(fieldType)) {
                        JSONObject subObj = obj.optJSONObject(i);
                        target.add(createObject(subObj, fieldType));
                    }
            }
        }
    }

    /**
     * Primitive and boxed forms share a case. A missing or mistyped key still overwrites numeric
     * and boolean fields with the opt default: 0, NaN for float and double, and false. A String
     * field, by contrast, is written only when isNull is false. org.json's isNull is true both for
     * JSON null and for a missing key, so in those cases the field keeps its prior value.
     */
    public static void setField(JSONObject obj, String name, Object instance, Field field) {
        try {
            Class fieldType = field.getType();
            switch (fieldType.getName().hashCode()) {
                case BYTE_BOX_HASH:
                case BYTE_HASH:
                    field.set(instance, (byte) obj.optInt(name));
                    break;
                case SHORT_BOX_HASH:
                case SHORT_HASH:
                    field.set(instance, (short) obj.optInt(name));
                    break;
                case INT_BOX_HASH:
                case INT_HASH:
                    field.set(instance, obj.optInt(name));
                    break;
                case LONG_BOX_HASH:
                case LONG_HASH:
                    field.set(instance, obj.optLong(name));
                    break;
                case FLOAT_HASH:
                case FLOAT_BOX_HASH:
                    field.set(instance, (float) obj.optDouble(name));
                    break;
                case DOUBLE_HASH:
                case DOUBLE_BOX_HASH:
                    field.set(instance, obj.optDouble(name));
                    break;
                case BOOLEAN_HASH:
                case BOOLEAN_BOX_HASH:
                    field.set(instance, obj.optBoolean(name));
                    break;
                case STRING_HASH:
                    if (!obj.isNull(name)) {
                        field.set(instance, obj.optString(name));
                    }
                    break;
                default:
                    if (JsonBean.class.isAssignableFrom(fieldType)) {
                        // A missing key or a non-object value gives null here, which createObject
                        // turns into a null field.
                        JSONObject subObj = obj.optJSONObject(name);
                        field.set(instance, createObject(subObj, fieldType));
                    } else if (JList.class.equals(fieldType)) {
                        JSONArray subObj2 = obj.optJSONArray(name);
                        // The element class comes from the declared generic argument; for example,
                        // a field declared JList<String> yields String.class.
                        field.set(instance, createList(subObj2, getListElementType(field)));
                    } else if (JSet.class.equals(fieldType)) {
                        JSONArray subObj3 = obj.optJSONArray(name);
                        field.set(instance, createSet(subObj3, getListElementType(field)));
                    }
            }
        } catch (Throwable ex) {
            // Catching per field keeps one failed assignment, such as a type mismatch in
            // field.set, from aborting the caller's loop over the remaining fields.
            LogUtils.logError("<JSON> Deserialize object: " + ex);
        }
    }

    /**
     * Only the first type argument is read and cast to Class. A raw field, or an argument such as
     * a wildcard or a nested generic, throws ClassCastException; setField and putField catch and
     * log it.
     */
    public static Class getListElementType(Field field) {
        ParameterizedType type = (ParameterizedType) field.getGenericType();
        Type[] types = type.getActualTypeArguments();
        Class clazz = (Class) types[0];
        return clazz;
    }

    public static JList createList(JSONArray obj, Class clazz) {
        if (null != obj) {
            try {
                JList list = new JList();
                list.parseJson(obj, clazz);
                return list;
            } catch (Throwable ex) {
                LogUtils.logError("<JSON> create new list: " + ex);
            }
        }
        return null;
    }

    /**
     * newInstance needs an accessible no-argument constructor on clazz. Any failure there or in
     * parseJson is logged and turned into null.
     */
    public static JsonBean createObject(JSONObject obj, Class clazz) {
        if (null != obj) {
            try {
                JsonBean instance = (JsonBean) clazz.newInstance();
                instance.parseJson(obj);
                return instance;
            } catch (Throwable ex) {
                LogUtils.logError("<JSON> create new object: " + ex);
            }
        }
        return null;
    }

    public static JSet createSet(JSONArray obj, Class clazz) {
        if (null != obj) {
            try {
                JSet set = new JSet();
                set.parseJson(obj, clazz);
                return set;
            } catch (Throwable ex) {
                LogUtils.logError("<JSON> create new set: " + ex);
            }
        }
        return null;
    }

    /**
     * Boxed and String items are put unchanged and JsonBean items go through their toJson; items
     * of any other element class are dropped.
     */
    public static void writeArray(JSONArray obj, Collection src, Class fieldType) {
        for (Object item : src) {
            switch (fieldType.getName().hashCode()) {
                case BYTE_BOX_HASH:
                case SHORT_BOX_HASH:
                case INT_BOX_HASH:
                case LONG_BOX_HASH:
                case FLOAT_BOX_HASH:
                case DOUBLE_BOX_HASH:
                case BOOLEAN_BOX_HASH:
                case STRING_HASH:
                    obj.put(item);
                    break;
                default:
                    if (JsonBean.class.isAssignableFrom(fieldType)) {
                        JsonBean bean = (JsonBean) item;
                        obj.put(bean.toJson());
                    }
            }
        }
    }

    public static void putField(JSONObject obj, String name, Object instance, Field field) {
        try {
            // field.get boxes primitive values, so value can be null only for reference-typed
            // fields.
            Object value = field.get(instance);
            Class fieldType = field.getType();
            switch (fieldType.getName().hashCode()) {
                case BYTE_BOX_HASH:
                case BYTE_HASH:
                case SHORT_BOX_HASH:
                case SHORT_HASH:
                case INT_BOX_HASH:
                case INT_HASH:
                case LONG_BOX_HASH:
                case LONG_HASH:
                case FLOAT_HASH:
                case FLOAT_BOX_HASH:
                case DOUBLE_HASH:
                case DOUBLE_BOX_HASH:
                    // A null numeric value is written as 0 and a null boolean as false. A null
                    // String or a null nested object or collection is written as JSONObject.NULL,
                    // so the key is still present with a JSON null.
                    obj.put(name, value != null ? value : 0);
                    break;
                case BOOLEAN_HASH:
                case BOOLEAN_BOX_HASH:
                    obj.put(name, value != null ? value : Boolean.FALSE);
                    break;
                case STRING_HASH:
                    obj.put(name, value != null ? value : JSONObject.NULL);
                    break;
                // A field type that matches no case and none of these three branches adds no key
                // to obj.
                default:
                    if (JsonBean.class.isAssignableFrom(fieldType)) {
                        JsonBean fieldVal = (JsonBean) value;
                        obj.put(name, value != null ? fieldVal.toJson() : JSONObject.NULL);
                    } else if (JList.class.equals(fieldType)) {
                        JList fieldVal2 = (JList) value;
                        obj.put(name, value != null ? fieldVal2.toJson(getListElementType(field)) : JSONObject.NULL);
                    } else if (JSet.class.equals(fieldType)) {
                        JSet fieldVal3 = (JSet) value;
                        obj.put(name, value != null ? fieldVal3.toJson(getListElementType(field)) : JSONObject.NULL);
                    }
            }
        } catch (Throwable ex) {
            LogUtils.logError("<JSON> serialized objects: " + ex);
        }
    }

}
