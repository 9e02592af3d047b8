// Stand-in for the renamed Orchid options extractor (com.zenvivik.orchid.api.options.AndroidExtractor):
// copies an options map into the target's @Option fields (by field name, converting the value to the
// field's type) and reads those fields back into a map.
package com.zenvivik.orchid.api.options;

import com.zenvivik.orchid.api.options.annotations.Option;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AndroidExtractor {

    private static final AndroidExtractor INSTANCE = new AndroidExtractor();

    private AndroidExtractor() {
    }

    public static AndroidExtractor getInstance() {
        return INSTANCE;
    }

    /**
     * Fields whose key is absent, or whose value cannot be converted, keep their current value.
     */
    public void extractOptions(Object target, Map<String, Object> options) {
        if (target == null || options == null) {
            return;
        }
        for (Field field : optionFields(target.getClass())) {
            if (!options.containsKey(field.getName())) {
                continue;
            }
            Object value = options.get(field.getName());
            try {
                if (value == null) {
                    if (!field.getType().isPrimitive()) {
                        field.set(target, null);
                    }
                    continue;
                }
                Object converted = convert(value, field.getType());
                if (converted != null) {
                    field.set(target, converted);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // left unchanged
            }
        }
    }

    public Map<String, Object> getOptionsValues(Object target) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (target == null) {
            return values;
        }
        for (Field field : optionFields(target.getClass())) {
            try {
                values.put(field.getName(), field.get(target));
            } catch (IllegalAccessException e) {
                // not readable: left out
            }
        }
        return values;
    }

    /** @Option fields of the class and its superclasses, superclass fields first. */
    private static List<Field> optionFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Option.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    own.add(field);
                }
            }
            fields.addAll(0, own);
        }
        return fields;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        try {
            if (type == String.class) {
                return value.toString();
            }
            if (type == boolean.class || type == Boolean.class) {
                if (value instanceof Boolean) return value;
                if (value instanceof Number) return ((Number) value).doubleValue() != 0;
                return Boolean.parseBoolean(value.toString().trim());
            }
            if (type == int.class || type == Integer.class) {
                return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(value.toString().trim());
            }
            if (type == long.class || type == Long.class) {
                return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(value.toString().trim());
            }
            if (type == double.class || type == Double.class) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
            }
            if (type == float.class || type == Float.class) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
            }
            if (type.isEnum()) {
                if (type.isInstance(value)) return value;
                return Enum.valueOf((Class<? extends Enum>) type, value.toString().trim());
            }
            return type.isInstance(value) ? value : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
