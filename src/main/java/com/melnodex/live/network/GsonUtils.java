/*
 * Converts objects to and from JSON with Gson. Each method builds a new Gson on every call, and
 * all but toJson1 register the project's Date serializer or deserializer and the yyyyMMddhhmmss
 * date format.
 */
package com.melnodex.live.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Date;

public class GsonUtils {

	public static String toJson(Object object) {
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(Date.class, new UtilDateSerializer())
				.setDateFormat("yyyyMMddhhmmss").create();
		return gson.toJson(object);
	}

	/**
	 * Plain Gson with no Date adapter or format, so Date fields come out in Gson's default form.
	 */
	public static String toJson1(Object object) {
		Gson gson = new Gson();
		return gson.toJson(object);
	}
	public static String toJson(Object object, Type type) {
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(Date.class, new UtilDateSerializer())
				.setDateFormat("yyyyMMddhhmmss").create();
		return gson.toJson(object, type);
	}

	/**
	 * Takes a Type so generic targets can be named; T is unchecked, so a mismatch surfaces as a
	 * ClassCastException where the caller uses the result.
	 */
	public static <T> T fromJson(String string, Type type) {
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(Date.class, new UtilDateDeserializer())
				.setDateFormat("yyyyMMddhhmmss").create();
		return gson.fromJson(string, type);
	}

	public static <T> T fromJson(String string, Class<T> c) {
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(Date.class, new UtilDateDeserializer())
				.setDateFormat("yyyyMMddhhmmss").create();
		return gson.fromJson(string, c);
	}

}
