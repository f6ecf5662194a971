/*
 * Declares the asynchronous server operations the app calls: login, registration and password
 * changes, add, update, delete and paged listing of truck, truck sale, truck purchase, lease and
 * logistics records, plus comments and area lookups. Every method returns void and delivers its
 * outcome to a CustomAjaxCallBack, so callers read the result in onSuccess or onFailure rather
 * than from a return value. All arguments, including ids, page numbers and sizes, are Strings.
 */
package com.almerel.web;

import com.almerel.until.CustomAjaxCallBack;

public interface IWeb {
	// 服务器地址
	public static final String url = "http://api.freight.example:8080/json1/rpc";

	/**
	 * The CustomAjaxCallBack shown only prints responses, so a caller needing the result must pass
	 * a subclass that overrides onSuccess.
	 */
	public void login(String userName, String pwd, CustomAjaxCallBack callback);

	/**
	 * Deprecated; regLogis and regDriver take a shorter set of registration fields.
	 */
	@Deprecated
	public void reg(String userName, String pwd, String nickName, String mobile,
			String webType, String genderType, String idCard, String licNum,
			CustomAjaxCallBack callback);

	public void updateUserPwd(String id, String pwd,
			CustomAjaxCallBack callback);

	public void updatePwd(String userId, String pwd, CustomAjaxCallBack callback);

	/**
	 * Same parameter list as validater below; both are separate abstract methods, so every
	 * implementation must supply each.
	 */
	public void validateUserName(String userName, String idCard,
			CustomAjaxCallBack callback);

	public void validater(String userName, String idCard, CustomAjaxCallBack callback);

	/**
	 * Numbers and dates travel as text, so the interface itself enforces no number or date format.
	 */
	public void addTruck(String note, String from_area_id, String to_area_id,
			String contact_name, String lic_num, String mobile, String expire_time,
			String weight, String create_by, CustomAjaxCallBack callback);

	/**
	 * Mileage comes before length here but after it in addCarSellInfo; with all-String positional
	 * arguments, swapped values compile without error.
	 */
	public void addTruckSell(String brand, String brand_engine, String coach,
			String mileage, String length, String price, String contact, String mobile,
			String create_by, CustomAjaxCallBack callback);

	public void updateTruckSell(String id, String brand, String brand_engine,
			String coach, String mileage, String length, String price, String contact,
			String mobile, String update_by, CustomAjaxCallBack callback);

	public void deleteTruckSell(String id, CustomAjaxCallBack callback);

	/**
	 * Paged list for one user, with currentPage and pageSize as text, e.g. "1" and "10".
	 */
	public void logis_my(String userId, String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void deleteTruck(String id, CustomAjaxCallBack callback);

	/**
	 * Argument order differs from addTruck: id first, area ids before note, and licNum after
	 * expireTime.
	 */
	public void updateTrucks(String id, String fromAreaId, String toAreaId, String note,
			String updateBy, String expireTime, String licNum, String weight,
			String contactName, String mobile, CustomAjaxCallBack callback);

	public void addTruckBuy(String brand, String coach, String min_price, String max_price,
			String title, String contact, String mobile, String create_by,
			CustomAjaxCallBack callback);

	public void updateTruckBuy(String id, String brand, String coach,
			String min_price, String max_price, String title, String contact, String mobile,
			String update_by, CustomAjaxCallBack callback);

	public void deleteTruckBuy(String id, CustomAjaxCallBack callback);

	/**
	 * Deprecated; addTruck takes the same nine values in a different order.
	 */
	@Deprecated
	public void addTrucks(String fromAreaId, String toAreaId, String note, String create_by,
			String expire_time, String licNum, String weight, String contactName,
			String mobile, CustomAjaxCallBack callback);

	/**
	 * Deprecated and unpaged; truck_all takes currentPage and pageSize.
	 */
	@Deprecated
	public void searchTrucks(CustomAjaxCallBack callback);

	/**
	 * Takes both area ids and area names, so callers must keep each id and name pair consistent.
	 */
	public void addLogistics(String title, String from_area_id, String to_area_id,
			String from_area, String to_area, String send_contact, String expire_time,
			String weight, String create_by, CustomAjaxCallBack callback);

	public void updateLogis(String id, String title, String from_area_id,
			String to_area_id, String from_area, String to_area, String send_contact,
			String expire_time, String weight, String update_by,
			CustomAjaxCallBack callback);

	public void deleteLogis(String id, CustomAjaxCallBack callback);

	public void commentLogis(String id, String content, String create_by,
			CustomAjaxCallBack callback);

	@Deprecated
	public void searchLogisticses(CustomAjaxCallBack callback);

	public void searchMembers(CustomAjaxCallBack callback);

	public void searchComments(CustomAjaxCallBack callback);

	public void searchSpases(CustomAjaxCallBack callback);

	public void searchCarLeasess(CustomAjaxCallBack callback);

	public void addCarSellInfo(String brand, String brandEngine, String coach,
			String length, String mileage, String price, String contact,
			String mobile, String createBy, CustomAjaxCallBack callback);

	public void updateCarSellInfo(String id, String brand, String brandEngine,
			String coach, String length, String mileage, String price,
			String contact, String mobile, String updateBy, CustomAjaxCallBack callback);

	public void searchCarSellInfos(CustomAjaxCallBack callback);

	public void addCarLease(String brand, String exhaust, String priceDriverYes,
			String priceDriverNo, String title, String contact, String mobile,
			String createBy, CustomAjaxCallBack callback);

	public void truck_my(String userId, String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void truck_sell_my(String userId, String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void truck_buy_my(String userId, String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void logis_all(String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void truck_all(String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void truck_sell(String currentPage, String pageSize, CustomAjaxCallBack callback);

	public void truck_buy(String currentPage, String pageSize, CustomAjaxCallBack callback);

	public void truck_lease(String currentPage, String pageSize, CustomAjaxCallBack callback);

	/**
	 * Filters by origin and destination area ids and pages with the same two text arguments as
	 * logis_all.
	 */
	public void logis_fromto(String fromId, String toId, String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void truck_fromto(String fromId, String toId, String currentPage, String pageSize,
			CustomAjaxCallBack callback);

	public void logis_comment(String id, String currentPage, String pageSize, CustomAjaxCallBack callback);

	public void regLogis(String userName, String pwd, String idCard,
			CustomAjaxCallBack callback);

	public void regDriver(String userName, String pwd, String idCard, String plateNumber,
			CustomAjaxCallBack callback);

	public void areas(CustomAjaxCallBack callback);

	public void area_top(CustomAjaxCallBack callback);

	/**
	 * Takes a parentid, the id of the area whose sub-areas are requested.
	 */
	public void area_sub(String parentid, CustomAjaxCallBack callback);
}
