/*
 * Gson maps a coin store reply onto this model: an info text, a status code and a list of store
 * entries. Each entry is a DataItem that exposes its JSON fields through getters, and title also
 * has a setter. Nothing in the model checks values, so a key missing from the JSON leaves its
 * field null or zero.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinStoreResponse{

	@SerializedName("info")
	private String info;

	/**
	 * Gson builds this list from the JSON array under data; it stays null if the key is absent.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private int status;

	public String getInfo(){
		return info;
	}

	public List<DataItem> getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * One store entry; amount, coin and status arrive as strings, so callers must parse them
	 * before doing any arithmetic.
	 */
	public class DataItem{

		@SerializedName("amount")
		private String amount;

		@SerializedName("currency")
		private String currency;

		/**
		 * Typed as Object so Gson accepts whatever JSON value update_at holds, such as a string, a
		 * number or null.
		 */
		@SerializedName("update_at")
		private Object updateAt;

		@SerializedName("id")
		private int id;

		@SerializedName("country")
		private String country;

		@SerializedName("coin")
		private String coin;

		@SerializedName("title")
		private String title;

		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("status")
		private String status;

		public String getCountry(){
			return country;
		}

		public String getAmount(){
			return amount;
		}

		public String getCurrency(){
			return currency;
		}

		public String getTitle() {
			return title;
		}

		/**
		 * The only setter in the model, so callers can replace an entry's title after parsing.
		 */
		public void setTitle(String title) {
			this.title = title;
		}

		public Object getUpdateAt(){
			return updateAt;
		}

		public String getCreatedAt(){
			return createdAt;
		}

		public int getId(){
			return id;
		}

		public String getCoin(){
			return coin;
		}

		public String getStatus(){
			return status;
		}
	}
}
