package com.almerel.until;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the "result" member of a server reply onto the app's classes.
 */
public class JsonUntil {
	private static final Gson GSON = new Gson();

	/** The reply's "result" object as cls. */
	public static <T> T ParseJsonObject(Class<T> cls, String reply) {
		return GSON.fromJson(result(reply), cls);
	}

	/** The reply's "result" list as a List of cls. */
	public static <T> List<T> ParseJsonArray(Class<T> cls, String reply) {
		List<T> list = new ArrayList<T>();
		for (JsonElement element : result(reply).getAsJsonArray()) {
			list.add(GSON.fromJson(element, cls));
		}
		return list;
	}

	private static JsonElement result(String reply) {
		return JsonParser.parseString(reply).getAsJsonObject().get("result");
	}
}
