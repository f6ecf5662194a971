package com.almerel.web;

import com.almerel.until.CustomAjaxCallBack;

public interface IWeb {
	// 服务器地址
	public static final String url = "http://api.freight.example:8080/json1/rpc";

	public void login(String user, String pwd, CustomAjaxCallBack callback);

	@Deprecated
	public void reg(String user, String pwd, String email, String mobile,
			String phone, String contact, String address, String info,
			CustomAjaxCallBack callback);

	public void updateUserPwd(String user, String pwd,
			CustomAjaxCallBack callback);

	public void updatePwd(String mid, String newPwd, CustomAjaxCallBack callback);

	public void validateUserName(String name, String utype,
			CustomAjaxCallBack callback);

	public void validater(String field, String value, CustomAjaxCallBack callback);

	public void addTruck(String plate, String leaser, String size,
			String gerNum, String drivBook, String mdid, String length,
			String axis, String plofile, CustomAjaxCallBack callback);

	public void addTruckSell(String plate, String leaser, String type,
			String size, String mdid, String len, String axis, String info,
			String area, CustomAjaxCallBack callback);

	public void updateTruckSell(String id1, String plate, String leaser,
			String type, String size, String mdid, String len, String axis,
			String info, String area, CustomAjaxCallBack callback);

	public void deleteTruckSell(String id, CustomAjaxCallBack callback);

	public void logis_my(String mid, String start, String limit,
			CustomAjaxCallBack callback);

	public void deleteTruck(String id, CustomAjaxCallBack callback);

	public void updateTrucks(String id1, String plate, String size, String lid,
			String mid, String geraNum, String drivNum, String length,
			String axis, String info, CustomAjaxCallBack callback);

	public void addTruckBuy(String plate, String kaiGou, String size, String mid,
			String length, String axis, String price, String onsite,
			CustomAjaxCallBack callback);

	public void updateTruckBuy(String id, String plate, String kaiGou,
			String size, String mid, String length, String axis, String price,
			String onsite, CustomAjaxCallBack callback);

	public void deleteTruckBuy(String id, CustomAjaxCallBack callback);

	@Deprecated
	public void addTrucks(String plate, String size, String mid, String length,
			String axis, String startArea, String startAreaId, String endArea,
			String endAreaId, CustomAjaxCallBack callback);

	@Deprecated
	public void searchTrucks(CustomAjaxCallBack callback);

	public void addLogistics(String owner, String ownerCnt, String ownerPnum,
			String start_code, String end_code, String _good, String _bulid,
			String _good_num, String payway, CustomAjaxCallBack callback);

	public void updateLogis(String id, String start_code, String end_code,
			String _good, String _build, String good_num, String good_weight,
			String good_volume, String payway, String stat,
			CustomAjaxCallBack callback);

	public void deleteLogis(String id, CustomAjaxCallBack callback);

	public void commentLogis(String mid, String o_logis, String comment,
			CustomAjaxCallBack callback);

	@Deprecated
	public void searchLogisticses(CustomAjaxCallBack callback);

	public void searchMembers(CustomAjaxCallBack callback);

	public void searchComments(CustomAjaxCallBack callback);

	public void searchSpases(CustomAjaxCallBack callback);

	public void searchCarLeasess(CustomAjaxCallBack callback);

	public void addCarSellInfo(String area, String base_id, String kaiMai,
			String price, String mid, String quNian, String liCheng,
			String lianXi, String phone, CustomAjaxCallBack callback);

	public void updateCarSellInfo(String id, String base_id, String area,
			String quNian, String liCheng, String price, String kaiMai,
			String cnt, String cntPhone, String mid, CustomAjaxCallBack callback);

	public void searchCarSellInfos(CustomAjaxCallBack callback);

	public void addCarLease(String area, String base_id, String zu,
			String price, String mid, String quNian, String liCheng,
			String phone, CustomAjaxCallBack callback);

	public void truck_my(String mid, String start, String limit,
			CustomAjaxCallBack callback);

	public void truck_sell_my(String mid, String start, String limit,
			CustomAjaxCallBack callback);

	public void truck_buy_my(String mid, String start, String limit,
			CustomAjaxCallBack callback);

	public void logis_all(String start, String limit,
			CustomAjaxCallBack callback);

	public void truck_all(String start, String limit,
			CustomAjaxCallBack callback);

	public void truck_sell(String x, String y, CustomAjaxCallBack callback);

	public void truck_buy(String x, String y, CustomAjaxCallBack callback);

	public void truck_lease(String x, String y, CustomAjaxCallBack callback);

	public void logis_fromto(String xx, String x, String y, String limit,
			CustomAjaxCallBack callback);

	public void truck_fromto(String xx, String x, String y, String limit,
			CustomAjaxCallBack callback);

	public void logis_comment(String xx, String x, String y, CustomAjaxCallBack callback);

	public void regLogis(String mid, String mphone, String cmNum,
			CustomAjaxCallBack callback);

	public void regDriver(String lnumber, String id, String phone, String type,
			CustomAjaxCallBack callback);

	public void areas(CustomAjaxCallBack callback);

	public void area_top(CustomAjaxCallBack callback);

	public void area_sub(String parentid, CustomAjaxCallBack callback);
}
