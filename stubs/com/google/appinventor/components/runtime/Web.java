// Stand-in for App Inventor's Web component: the host delivers a server's answer through GotText.
package com.google.appinventor.components.runtime;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Web extends AndroidNonvisibleComponent {
    private static final ObjectMapper JSON = new ObjectMapper();

    public Web(ComponentContainer container) {
        super(container.$form());
    }

    /** Decodes JSON: an array becomes a list, an object a list of [key, value] pairs in the keys' order. */
    public Object JsonTextDecode(String jsonText) {
        try {
            return toYail(JSON.readValue(jsonText, Object.class));
        } catch (JsonProcessingException e) {
            throw new YailRuntimeError(e.getOriginalMessage(), "JsonTextDecode");
        }
    }

    private static Object toYail(Object value) {
        List<Object> list = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                list.add(new ArrayList<>(List.of(entry.getKey(), toYail(entry.getValue()))));
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                list.add(toYail(item));
            }
        } else {
            return value;
        }
        return list;
    }

    public void GotText(String url, int responseCode, String responseType, String responseContent) {
        // Called by the host here; App Inventor's Web raises GotText itself when its own Get or
        // post request finishes.
        EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
    }
}
