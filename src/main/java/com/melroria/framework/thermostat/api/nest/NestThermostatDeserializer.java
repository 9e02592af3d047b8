/*
 * Turns a JSON object whose members are each a thermostat object into a NestThermostats holder
 * keyed by member name. For example, {"a":{…},"b":{…}} gives a two-entry map with keys a and b,
 * and {} gives an empty map.
 */
package com.melroria.framework.thermostat.api.nest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.melroria.framework.thermostat.api.nest.model.NestThermostat;
import com.melroria.framework.thermostat.api.nest.model.NestThermostats;

import java.lang.reflect.Type;
import java.util.Map;

public class NestThermostatDeserializer implements JsonDeserializer<NestThermostats> {
    @Override
    public NestThermostats deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        NestThermostats thermostats = new NestThermostats();
        // getAsJsonObject throws if the top-level element is an array, primitive or null element
        // instead of an object.
        thermostats.setThermostatMap(readNestThermostatMap(json.getAsJsonObject()));

        return thermostats;
    }

    private Map<String, NestThermostat> readNestThermostatMap(final JsonObject jsonObject) {
        // An anonymous TypeToken subclass keeps the generic map type, which erasure would
        // otherwise lose.
        Type type = new TypeToken<Map<String, NestThermostat>>() {}.getType();
        // A fresh Gson is used here, so adapters registered on the calling Gson do not apply to
        // the nested thermostat values.
        return new Gson().fromJson(jsonObject, type);
    }
}
