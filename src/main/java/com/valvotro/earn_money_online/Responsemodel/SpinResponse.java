/*
 * Gson maps a spin reply onto a balance, a data text, a limit and a status, and the getters return
 * them. The three numeric keys must be JSON numbers.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class SpinResponse{

	@SerializedName("balance")
	private int balance;

	@SerializedName("data")
	private String data;

	@SerializedName("limit")
	private int limit;

	@SerializedName("status")
	private int status;

	public int getBalance(){
		return balance;
	}

	public String getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	public int getLimit() {
		return limit;
	}
}
