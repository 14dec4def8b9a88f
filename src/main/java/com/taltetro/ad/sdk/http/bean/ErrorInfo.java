/*
 * Holds an error code, a message and a count, built from a JSON object by the static parse
 * factory.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import org.json.JSONObject;

public class ErrorInfo {

	private int code;
	private String message;
	private int count;

	/**
	 * Returns null for null input. An absent code or count key yields 0 through optInt instead of
	 * throwing, so a zero code cannot be told apart from a missing one.
	 */
	public static ErrorInfo parse(JSONObject json) {
		if (json == null) {
			return null;
		}
		ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.setMessage(json.optString(AdConstants.KEY_MESSAGE));
		errorInfo.setCode(json.optInt(AdConstants.KEY_CODE));
		errorInfo.setCount(json.optInt(AdConstants.KEY_COUNT));
		return errorInfo;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return this.code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
