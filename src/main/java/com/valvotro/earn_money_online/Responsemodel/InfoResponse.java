/*
 * Gson fills the app name, app icon and status from an info reply, and the three getters return
 * them unchanged.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class InfoResponse{

	@SerializedName("appname")
	private String appname;

	@SerializedName("appicon")
	private String appicon;

	@SerializedName("status")
	private int status;

	public String getAppname(){
		return appname;
	}

	public String getAppicon(){
		return appicon;
	}

	public int getStatus(){
		return status;
	}
}
