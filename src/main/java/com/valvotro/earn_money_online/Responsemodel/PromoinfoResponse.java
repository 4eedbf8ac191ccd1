/*
 * Gson fills promotion settings from the reply: the coin costs for video and app promotion and the
 * maximum are strings, while usebal and status are ints. Getters return each value as it was
 * parsed.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class PromoinfoResponse{

	@SerializedName("video_promotecoin")
	private String videoPromotecoin;

	@SerializedName("max_promote")
	private String maxPromote;

	/**
	 * An int, unlike the string coin values beside it.
	 */
	@SerializedName("usebal")
	private int usebal;

	@SerializedName("app_promotecoin")
	private String appPromotecoin;

	@SerializedName("status")
	private int status;

	public String getVideoPromotecoin(){
		return videoPromotecoin;
	}

	public String getMaxPromote(){
		return maxPromote;
	}

	public int getUsebal(){
		return usebal;
	}

	public String getAppPromotecoin(){
		return appPromotecoin;
	}

	public int getStatus(){
		return status;
	}
}
