/*
 * Gson maps a history reply onto a status code and a list of DataItem rows, one per recorded
 * transaction. Each row carries the same set of optional string fields, plus int user and row ids.
 * A row fills only the fields its JSON includes, and the rest stay null. Callers read the rows
 * only through getters.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private int status;

	public List<DataItem> getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * One history row; apart from userId and id, every value is a String, including amount and
	 * remained_balance.
	 */
	public class DataItem{

		@SerializedName("user_id")
		private int userId;

		@SerializedName("game")
		private String game;

		@SerializedName("amount")
		private String amount;

		@SerializedName("type")
		private String type;

		@SerializedName("tran_type")
		private String tranType;

		@SerializedName("api_type")
		private String apiType;

		@SerializedName("video_id")
		private String videoId;

		/**
		 * Gson matches the key text literally, so scrath must stay exactly as the server sends it.
		 */
		@SerializedName("scrath")
		private String scrath;

		@SerializedName("admin_remarks")
		private String adminRemarks;

		@SerializedName("spinhit")
		private String spinhit;

		@SerializedName("id")
		private int id;

		@SerializedName("inserted_at")
		private String insertedAt;

		/**
		 * taskId and webId use camelCase keys while most others are snake_case, and each must
		 * match the JSON exactly.
		 */
		@SerializedName("taskId")
		private String taskId;

		/**
		 * Kept as a String, so any numeric use needs parsing by the caller.
		 */
		@SerializedName("remained_balance")
		private String remainedBalance;

		@SerializedName("webId")
		private String webId;

		@SerializedName("remarks")
		private String remarks;

		@SerializedName("quiz")
		private String quiz;

		public String getQuiz() {
			return quiz;
		}

		public String getRemainedBalance() {
			return remainedBalance;
		}

		public String getGame() {
			return game;
		}

		public String getAmount(){
			return amount;
		}

		public String getTranType(){
			return tranType;
		}

		public String getType(){
			return type;
		}

		public String getAdminRemarks(){
			return adminRemarks;
		}

		public String getWebId() {
			return webId;
		}

		public String getApiType(){
			return apiType;
		}

		public int getUserId(){
			return userId;
		}

		public String getScrath(){
			return scrath;
		}

		public String getSpinhit(){
			return spinhit;
		}

		public int getId(){
			return id;
		}

		public String getInsertedAt(){
			return insertedAt;
		}

		public String getTaskId(){
			return taskId;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getVideoId(){
			return videoId;
		}
	}
}
