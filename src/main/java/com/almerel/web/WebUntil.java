/*
 * Sends the app's requests to one backend RPC service through a shared FinalHttp client and
 * returns nothing itself: each result reaches the caller only through the CustomAjaxCallBack it
 * passes in. Write methods pack their arguments into AjaxParams form fields and call post, which
 * names the server action in the query string. Read methods build path segments and call one of
 * the get overloads, optionally followed by page number and page size. The client comes from the
 * LogisticsApplication singleton when the object is built, so that application instance must exist
 * before a WebUntil is created.
 */
package com.almerel.web;

import com.almerel.application.LogisticsApplication;
import com.almerel.until.CustomAjaxCallBack;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 数据交互网络层
 *
 */
public class WebUntil implements IWeb {
	/**
	 * Taken once in the constructor; every request made by this instance goes through this same
	 * client.
	 */
	private FinalHttp mFinalHttp;

	/**
	 * Because the client is fetched only here, an existing WebUntil keeps using the client it got
	 * at construction even if the application later hands out a different one.
	 */
	public WebUntil() {
		mFinalHttp = LogisticsApplication.getInstance().getmFinalHttp();
	}

	/**
	 * Keys are snake_case, and the server reads the price range as two separate strings; nothing
	 * here checks that min_price is below max_price or that any value is non-empty.
	 */
	@Override
	public void addTruckBuy(String brand, String coach, String min_price, String max_price, String title, String contact,
			String mobile, String create_by, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("brand", brand);
		ajaxParams.put("coach", coach);
		ajaxParams.put("min_price", min_price);
		ajaxParams.put("max_price", max_price);
		ajaxParams.put("title", title);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("create_by", create_by);

		post("addTruckBuy", ajaxParams, ajaxCallBack);
	}

	@Override
	public void addTruckSell(String brand, String brand_engine, String coach, String mileage, String length,
			String price, String contact, String mobile, String create_by, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("brand", brand);
		ajaxParams.put("brand_engine", brand_engine);
		ajaxParams.put("coach", coach);
		ajaxParams.put("mileage", mileage);
		ajaxParams.put("length", length);
		ajaxParams.put("price", price);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("create_by", create_by);

		post("addTruckSell", ajaxParams, ajaxCallBack);
	}

	/**
	 * Page values become path segments rather than query fields, e.g. currentPage "1" and pageSize
	 * "10" give a path ending truck_lease/1/10.
	 */
	@Override
	public void truck_lease(String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_lease", currentPage, pageSize, ajaxCallBack);
	}

	@Override
	public void truck_buy(String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_buy", currentPage, pageSize, ajaxCallBack);
	}

	@Override
	public void truck_sell(String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_sell", currentPage, pageSize, ajaxCallBack);
	}

	/**
	 * pid is placed into the path as given, with no encoding in this method, so its text decides
	 * the final path segment, e.g. pid "12" gives area_sub/12.
	 */
	@Override
	public void area_sub(String pid, CustomAjaxCallBack ajaxCallBack) {
		get("area_sub/" + pid, ajaxCallBack);
	}

	@Override
	public void area_top(CustomAjaxCallBack ajaxCallBack) {
		get("area_top", ajaxCallBack);
	}

	@Override
	public void areas(CustomAjaxCallBack ajaxCallBack) {
		get("areas", ajaxCallBack);
	}

	/**
	 * The user id sits between the action and the paging segments, e.g. user "42", page "2", size
	 * "10" give truck_my/42/2/10; the other *_my methods below follow the same pattern.
	 */
	@Override
	public void truck_my(String userId, String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_my/" + userId, currentPage, pageSize, ajaxCallBack);
	}

	@Override
	public void logis_my(String userId, String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("logis_my/" + userId, currentPage, pageSize, ajaxCallBack);
	}

	@Override
	public void truck_sell_my(String userId, String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_sell_my/" + userId, currentPage, pageSize, ajaxCallBack);
	}

	@Override
	public void truck_buy_my(String userId, String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_buy_my/" + userId, currentPage, pageSize, ajaxCallBack);
	}

	/**
	 * Unpaged read of the whole list under searchLogisticses; logis_all below sends page number
	 * and size instead.
	 */
	@Override
	@Deprecated
	public void searchLogisticses(CustomAjaxCallBack ajaxCallBack) {
		get("searchLogisticses", ajaxCallBack);
	}

	@Override
	public void logis_all(String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("logis_all", currentPage, pageSize, ajaxCallBack);
	}
	@Deprecated
	@Override
	public void searchTrucks(CustomAjaxCallBack ajaxCallBack) {
		get("searchTrucks", ajaxCallBack);
	}

	@Override
	public void truck_all(String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("truck_all", currentPage, pageSize, ajaxCallBack);
	}

	/**
	 * id selects whose comments are listed; commentLogis further down posts new entries under the
	 * same kind of id.
	 */
	@Override
	public void logis_comment(String id, String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		get("logis_comment/" + id, currentPage, pageSize, ajaxCallBack);
	}

	/**
	 * Both area ids come before the paging values, e.g. from "3", to "7", page "1", size "20" give
	 * logis_fromto/3/7/1/20; swapping fromId and toId asks for the reverse route.
	 */
	@Override
	public void logis_fromto(String fromId, String toId, String currentPage, String pageSize,
			CustomAjaxCallBack ajaxCallBack) {
		get("logis_fromto/" + fromId + "/" + toId, currentPage, pageSize, ajaxCallBack);
	}

	@Override
	public void truck_fromto(String fromId, String toId, String currentPage, String pageSize,
			CustomAjaxCallBack ajaxCallBack) {
		get("truck_fromto/" + fromId + "/" + toId, currentPage, pageSize, ajaxCallBack);
	}

	/**
	 * These search* reads take no arguments and send no paging, so the server decides how much to
	 * return.
	 */
	@Override
	public void searchComments(CustomAjaxCallBack ajaxCallBack) {
		get("searchComments", ajaxCallBack);
	}

	@Override
	public void searchMembers(CustomAjaxCallBack ajaxCallBack) {
		get("searchMembers", ajaxCallBack);
	}

	@Override
	public void searchCarSellInfos(CustomAjaxCallBack ajaxCallBack) {
		get("searchCarSellInfos", ajaxCallBack);
	}

	@Override
	public void searchCarLeasess(CustomAjaxCallBack ajaxCallBack) {
		get("searchCarLeasess", ajaxCallBack);
	}

	@Override
	public void searchSpases(CustomAjaxCallBack ajaxCallBack) {
		get("searchSpases", ajaxCallBack);
	}

	/**
	 * Deletes send the id as a POSTed form field named id, not as a path segment as the reads do.
	 */
	@Override
	public void deleteLogis(String id, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams params = new AjaxParams();
		params.put("id", id);
		post("deleteLogis", params, ajaxCallBack);
	}

	@Override
	public void deleteTruck(String id, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams params = new AjaxParams();
		params.put("id", id);
		post("deleteTruck", params, ajaxCallBack);
	}

	@Override
	public void deleteTruckSell(String id, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams params = new AjaxParams();
		params.put("id", id);
		post("deleteTruckSell", params, ajaxCallBack);
	}

	@Override
	public void deleteTruckBuy(String id, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams params = new AjaxParams();
		params.put("id", id);
		post("deleteTruckBuy", params, ajaxCallBack);
	}

	/**
	 * Sends the user under key id; updatePwd further down sends it under userId to a different
	 * action, so the two are not interchangeable.
	 */
	@Override
	public void updateUserPwd(String id, String pwd, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("pwd", pwd);

		post("updateUserPwd", ajaxParams, ajaxCallBack);
	}

	/**
	 * Both the area ids and the area names are sent, and the action name is addLogis, shorter than
	 * the method name.
	 */
	@Override
	public void addLogistics(String title, String from_area_id, String to_area_id, String from_area, String to_area,
			String send_contact, String expire_time, String weight, String create_by, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("title", title);
		ajaxParams.put("from_area_id", from_area_id);
		ajaxParams.put("to_area_id", to_area_id);
		ajaxParams.put("from_area", from_area);
		ajaxParams.put("to_area", to_area);
		ajaxParams.put("send_contact", send_contact);
		ajaxParams.put("expire_time", expire_time);
		ajaxParams.put("weight", weight);
		ajaxParams.put("create_by", create_by);

		post("addLogis", ajaxParams, ajaxCallBack);
	}

	/**
	 * Posts its snake_case fields under action addTrucks, while the method addTrucks below posts
	 * the same nine keys under action addTruck; the action string, not the Java method name, picks
	 * the server handler.
	 */
	@Override
	public void addTruck(String note, String from_area_id, String to_area_id, String contact_name, String lic_num,
			String mobile, String expire_time, String weight, String create_by, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("note", note);
		ajaxParams.put("from_area_id", from_area_id);
		ajaxParams.put("to_area_id", to_area_id);
		ajaxParams.put("contact_name", contact_name);
		ajaxParams.put("lic_num", lic_num);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("expire_time", expire_time);
		ajaxParams.put("weight", weight);
		ajaxParams.put("create_by", create_by);

		post("addTrucks", ajaxParams, ajaxCallBack);
	}

	/**
	 * Parameter names are camelCase but the keys written are snake_case, matching addTruck above;
	 * only the action string differs between the two.
	 */
	@Override
	public void addTrucks(String fromAreaId, String toAreaId, String note, String create_by, String expire_time,
			String licNum, String weight, String contactName, String mobile, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("from_area_id", fromAreaId);
		ajaxParams.put("to_area_id", toAreaId);
		ajaxParams.put("note", note);
		ajaxParams.put("expire_time", expire_time);
		ajaxParams.put("lic_num", licNum);
		ajaxParams.put("weight", weight);
		ajaxParams.put("contact_name", contactName);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("create_by", create_by);

		post("addTruck", ajaxParams, ajaxCallBack);
	}

	/**
	 * Unlike addTruckSell, which writes brand_engine and create_by, this writes camelCase keys
	 * brandEngine and createBy, so each action expects its own spelling.
	 */
	@Override
	public void addCarSellInfo(String brand, String brandEngine, String coach, String length, String mileage,
			String price, String contact, String mobile, String createBy, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("brand", brand);
		ajaxParams.put("brandEngine", brandEngine);
		ajaxParams.put("coach", coach);
		ajaxParams.put("length", length);
		ajaxParams.put("mileage", mileage);
		ajaxParams.put("price", price);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("createBy", createBy);

		post("addCarSellInfo", ajaxParams, ajaxCallBack);
	}

	/**
	 * The two prices are sent separately under priceDriverYes and priceDriverNo; nothing here
	 * relates one to the other.
	 */
	@Override
	public void addCarLease(String brand, String exhaust, String priceDriverYes, String priceDriverNo, String title,
			String contact, String mobile, String createBy, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("brand", brand);
		ajaxParams.put("exhaust", exhaust);
		ajaxParams.put("priceDriverYes", priceDriverYes);
		ajaxParams.put("priceDriverNo", priceDriverNo);
		ajaxParams.put("title", title);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("createBy", createBy);

		post("addCarLease", ajaxParams, ajaxCallBack);
	}

	/**
	 * id names the entry being commented on and create_by the author; the result is read back
	 * through the paged logis_comment call.
	 */
	@Override
	public void commentLogis(String id, String content, String create_by, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("content", content);
		ajaxParams.put("create_by", create_by);

		post("commentLogis", ajaxParams, ajaxCallBack);
	}

	/**
	 * Same fields as addLogistics plus the target id, with update_by in place of create_by; every
	 * field is sent, so the caller must pass current values for fields it does not change.
	 */
	@Override
	public void updateLogis(String id, String title, String from_area_id, String to_area_id, String from_area,
			String to_area, String send_contact, String expire_time, String weight, String update_by,
			CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("title", title);
		ajaxParams.put("from_area_id", from_area_id);
		ajaxParams.put("to_area_id", to_area_id);
		ajaxParams.put("from_area", from_area);
		ajaxParams.put("to_area", to_area);
		ajaxParams.put("send_contact", send_contact);
		ajaxParams.put("expire_time", expire_time);
		ajaxParams.put("weight", weight);
		ajaxParams.put("update_by", update_by);

		post("updateLogis", ajaxParams, ajaxCallBack);
	}

	/**
	 * Keys here are camelCase (fromAreaId, licNum, contactName), unlike the snake_case keys
	 * written by addTruck and addTrucks for the same data.
	 */
	@Override
	public void updateTrucks(String id, String fromAreaId, String toAreaId, String note, String updateBy,
			String expireTime, String licNum, String weight, String contactName, String mobile,
			CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("fromAreaId", fromAreaId);
		ajaxParams.put("toAreaId", toAreaId);
		ajaxParams.put("note", note);
		ajaxParams.put("updateBy", updateBy);
		ajaxParams.put("expireTime", expireTime);
		ajaxParams.put("licNum", licNum);
		ajaxParams.put("weight", weight);
		ajaxParams.put("contactName", contactName);
		ajaxParams.put("mobile", mobile);

		post("updateTrucks", ajaxParams, ajaxCallBack);
	}

	/**
	 * Uses the snake_case keys of addTruckSell plus id and update_by.
	 */
	@Override
	public void updateTruckSell(String id, String brand, String brand_engine, String coach, String mileage,
			String length, String price, String contact, String mobile, String update_by,
			CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("brand", brand);
		ajaxParams.put("brand_engine", brand_engine);
		ajaxParams.put("coach", coach);
		ajaxParams.put("mileage", mileage);
		ajaxParams.put("length", length);
		ajaxParams.put("price", price);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("update_by", update_by);

		post("updateTruckSell", ajaxParams, ajaxCallBack);
	}

	/**
	 * Mirrors addTruckBuy's keys with id added and update_by in place of create_by.
	 */
	@Override
	public void updateTruckBuy(String id, String brand, String coach, String min_price, String max_price, String title,
			String contact, String mobile, String update_by, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("brand", brand);
		ajaxParams.put("coach", coach);
		ajaxParams.put("min_price", min_price);
		ajaxParams.put("max_price", max_price);
		ajaxParams.put("title", title);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("update_by", update_by);

		post("updateTruckBuy", ajaxParams, ajaxCallBack);
	}

	@Override
	public void updateCarSellInfo(String id, String brand, String brandEngine, String coach, String length,
			String mileage, String price, String contact, String mobile, String updateBy,
			CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("id", id);
		ajaxParams.put("brand", brand);
		ajaxParams.put("brandEngine", brandEngine);
		ajaxParams.put("coach", coach);
		ajaxParams.put("length", length);
		ajaxParams.put("mileage", mileage);
		ajaxParams.put("price", price);
		ajaxParams.put("contact", contact);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("updateBy", updateBy);

		post("updateCarSellInfo", ajaxParams, ajaxCallBack);
	}

	/**
	 * Sends the same two keys as validater below, but to action validateUserName.
	 */
	@Override
	public void validateUserName(String userName, String idCard, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("userName", userName);
		ajaxParams.put("idCard", idCard);

		post("validateUserName", ajaxParams, ajaxCallBack);
	}

	/**
	 * Sends eight camelCase fields under action reg; regLogis and regDriver below send shorter
	 * one-letter keys to separate actions.
	 */
	@Deprecated
	@Override
	public void reg(String userName, String pwd, String nickName, String mobile, String webType, String genderType,
			String idCard, String licNum, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("userName", userName);
		ajaxParams.put("pwd", pwd);
		ajaxParams.put("nickName", nickName);
		ajaxParams.put("mobile", mobile);
		ajaxParams.put("webType", webType);
		ajaxParams.put("genderType", genderType);
		ajaxParams.put("idCard", idCard);
		ajaxParams.put("licNum", licNum);

		post("reg", ajaxParams, ajaxCallBack);
	}

	/**
	 * 物流注册
	 */
	@Override
	public void regLogis(String userName, String pwd, String idCard, CustomAjaxCallBack ajaxCallBack) {
		// The server reads userName, pwd and idCard under the keys u, p and d, so renaming a key
		// here changes what the server receives.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("u", userName);
		ajaxParams.put("p", pwd);
		ajaxParams.put("d", idCard);

		post("regLogis", ajaxParams, ajaxCallBack);
	}

	/**
	 * 司机注册
	 */
	@Override
	public void regDriver(String userName, String pwd, String idCard, String plateNumber,
			CustomAjaxCallBack ajaxCallBack) {
		// Same three keys as regLogis plus c carrying plateNumber, posted under action regDriver.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("u", userName);
		ajaxParams.put("p", pwd);
		ajaxParams.put("d", idCard);
		ajaxParams.put("c", plateNumber);

		post("regDriver", ajaxParams, ajaxCallBack);
	}

	/**
	 * 登陆
	 */
	@Override
	public void login(String userName, String pwd, CustomAjaxCallBack ajaxCallBack) {
		// Uses the same u and p keys as the register calls; the outcome is delivered only through
		// ajaxCallBack.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("u", userName);
		ajaxParams.put("p", pwd);

		post("login", ajaxParams, ajaxCallBack);
	}

	@Override
	public void updatePwd(String userId, String pwd, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("userId", userId);
		ajaxParams.put("pwd", pwd);

		post("updatePwd", ajaxParams, ajaxCallBack);
	}

	/**
	 * Same keys as validateUserName, different action name.
	 */
	@Override
	public void validater(String userName, String idCard, CustomAjaxCallBack ajaxCallBack) {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("userName", userName);
		ajaxParams.put("idCard", idCard);

		post("validater", ajaxParams, ajaxCallBack);
	}

	/**
	 * The action travels as a query parameter after endpoint=Front and the params go in the POST
	 * body, so every write shares one URL path and differs only by action.
	 */
	public void post(String methodName, AjaxParams params, CustomAjaxCallBack ajaxCallBack) {
		// params carry passwords, so only the action is logged
		System.out.println("http://logistics.example:8080/json1/rpc?endpoint=Front&action=" + methodName);
		mFinalHttp.post("http://logistics.example:8080/json1/rpc?endpoint=Front&action=" + methodName, params,
				ajaxCallBack);
	}

	/**
	 * Here the name is a path segment under the RPC base with no query string; callers append ids
	 * to it first, as area_sub does.
	 */
	public void get(String methodName, CustomAjaxCallBack ajaxCallBack) {
		System.out.println("http://logistics.example:8080/json1/rpc/" + methodName);

		mFinalHttp.get("http://logistics.example:8080/json1/rpc/" + methodName, ajaxCallBack);
	}

	/**
	 * Java string concatenation turns a null currentPage or pageSize into the text "null", so such
	 * a call still sends a request, with "null" as that path segment.
	 */
	public void get(String methodName, String currentPage, String pageSize, CustomAjaxCallBack ajaxCallBack) {
		System.out.println("http://logistics.example:8080/json1/rpc/" + methodName + "/" + currentPage + "/" + pageSize);

		mFinalHttp.get("http://logistics.example:8080/json1/rpc/" + methodName + "/" + currentPage + "/" + pageSize,
				ajaxCallBack);
	}

	/**
	 * Unlike the other two get overloads this one prints nothing, and passes params to the client
	 * alongside the path.
	 */
	public void get(String methodName, AjaxParams params, CustomAjaxCallBack ajaxCallBack) {
		mFinalHttp.get("http://logistics.example:8080/json1/rpc/" + methodName, params, ajaxCallBack);
	}
}
