/*
 * One list screen serves several content types, chosen by the integer INTENT_ACTION extra in the
 * launching Intent. For server-backed actions, getData picks a result class and a paged web
 * request, and on its first call it also picks an adapter over the shared mList and a detail
 * screen. The shared list callback parses each reply and posts the page to the handler one second
 * later; the handler appends the rows, advances currentPage and enables pulling from the end for
 * the next page. The province and city actions fill the list from data already in memory and
 * return the picked area through setResult. Owner actions add long-press delete, and results from
 * detail screens remove or replace rows.
 */
package com.almerel.base;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.almerel.adapter.AdapterArea;
import com.almerel.adapter.AdapterCarSource;
import com.almerel.adapter.AdapterCity;
import com.almerel.adapter.AdapterComment;
import com.almerel.adapter.AdapterFreightSource;
import com.almerel.adapter.AdapterSecondHandCar;
import com.almerel.adapter.AdapterUsedCarTobuy;
import com.almerel.adapter.AdapterUsedCarTransfer;
import com.almerel.entity.Area;
import com.almerel.entity.City;
import com.almerel.entity.Pager;
import com.almerel.json.ResultCarBuy;
import com.almerel.json.ResultCarRental;
import com.almerel.json.ResultCarSellInfo;
import com.almerel.json.ResultComment;
import com.almerel.json.ResultLogisticse;
import com.almerel.json.ResultTruck;
import com.almerel.logisticsapp.ActivityComment;
import com.almerel.logisticsapp.DetailActivityCarSourceInfo;
import com.almerel.logisticsapp.DetailActivityFreightSourceInfo;
import com.almerel.logisticsapp.DetailActivitySecondHandCarRental;
import com.almerel.logisticsapp.DetailActivityUsedCarToBuy;
import com.almerel.logisticsapp.DetailActivityUsedCarTransfer;
import com.almerel.logisticsapp.R;
import com.almerel.until.CustomAjaxCallBack;
import com.almerel.until.JsonUntil;
import com.almerel.until.PublicTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView的基类 <br>
 */
public class BaseListActivity extends BaseActivity {
	/** 资源列表List **/
	private List<BaseData> mList = new ArrayList<BaseData>();

	/**
	 * Pull-to-refresh wrapper; the item positions its listeners report count a header row, which
	 * is why row indexes into mList subtract 1.
	 */
	private PullToRefreshListView lv_data;
	private TextView tv_loading;

	/** Adapter **/
	private BaseAppAdapter mAdapter;
	/**
	 * Shared by every paging request. It reads resultClass when the reply arrives, so each getData
	 * case sets resultClass before issuing its request.
	 */
	private CustomAjaxCallBack mGetListDataAjaxCallBack;
	private CustomAjaxCallBack mDeleteDataAjaxCallBack;

	/** 当前Activity的INTENT_ACTION **/
	private int mCurrentAction;

	/** 当前详细界面的Activity **/
	private Class<? extends BaseDetailActivity> mCurrentDetailActivity;
	/** 当前详细界面的Activity标题 **/
	private String mCurrentDetailActivityTitleName;

	/**
	 * Type the list reply is parsed into; getData sets it together with the matching request.
	 */
	private Class<? extends BaseResult> resultClass;
	/** ListView的标题 **/
	private String mTitlte;

	/**
	 * The launching Intent. It is reused to carry results back and, through setClass, to start
	 * detail screens, so extras put on it stay for later uses.
	 */
	private Intent mIntent;
	/**
	 * One-based page number sent with each request; only the handler advances it.
	 */
	private int currentPage = 1;
	/** ContentId **/
	private String mContentId;
	/** 长按删除的行 **/
	private int mDeletePosition;

	/**
	 * Values read from the INTENT_ACTION extra. 0–4 list all posts, 5–8 list the current user's
	 * own posts with editing and long-press delete, 9–10 filter by a from/to pair, 11 lists
	 * comments, and 12–13 are area pickers. An Intent without the extra yields -1, which matches
	 * no case in getData, so no request is made and no adapter is set.
	 */
	public static final int INTENT_ACTION_FREIGHTSOURCE = 0;
	public static final int INTENT_ACTION_CARSOURCE = 1;
	public static final int INTENT_ACTION_USEDCARTRANSFER = 2;
	public static final int INTENT_ACTION_USEDCARTOBUY = 3;
	public static final int INTENT_ACTION_SECONDHANDCARRENTAL = 4;
	public static final int INTENT_ACTION_IFREIGHTSOURCE = 5;
	public static final int INTENT_ACTION_ICARSOURCE = 6;
	public static final int INTENT_ACTION_IUSEDCARTRANSFER = 7;
	public static final int INTENT_ACTION_IUSEDCARTOBUY = 8;
	public static final int INTENT_ACTION_QUERYFREIGHTSOURCE = 9;
	public static final int INTENT_ACTION_QUERYCARSOURCE = 10;
	public static final int INTENT_ACTION_COMMENT = 11;
	public static final int INTENT_ACTION_PROVINCELIST = 12;
	public static final int INTENT_ACTION_CITYLIST = 13;
	public static final int INTENT_ACTION_COUNTYLIST = 14;

	/** IntentKey：Action **/
	public static final String INTENT_ACTION = "INTENT_ACTION";
	/** KEY：点击列表项的POSTION **/
	public static final String EXTRA_POSITION = "POSITION";
	/** IntentKey：ContentId **/
	public static final String EXTRA_CONTENTID = "CONTENT_ID";
	/** KEY：查询的起点城市 **/
	public static final String EXTRA_FORMID = "EXTRA_FORMID";
	/** KEY：查询的终点城市 **/
	public static final String EXTRA_TOID = "EXTRA_TOID";

	/** 请求码：点击列表项 **/
	public static final int REQUESTCODE_CLICKITEM = 1;
	/** 请求码：发布评论 **/
	public static final int REQUESTCODE_RELASECOMMENT = 2;
	/** 请求码：点击地区列表项 **/
	public static final int REQUESTCODE_CLICKAREALISTITEM = 3;

	/** 结果码：删除信息 **/
	public static final int RESULTCODE_DELETEINFO = 1;
	/** 结果码：更改信息 **/
	public static final int RESULTCODE_UPDATEINFO = 2;
	/** 结果码：没有进行任何操作 **/
	protected static int RESULTCODE_NOACTION = 3;
	/** 结果码：点击地区列表ITEM **/
	public static final int RESULTCODE_AREAITEM = 4;
	/** 结果码：查询的地区列表Item **/
	public static final int RESULTCODE_QUERYAREAIEM = 5;

	/** KEY:省份传值 **/
	public static final String EXTRA_PROVINCE = "EXTRA_PROVINCE";
	/** KEY:省份ID传值 **/
	public static final String EXTRA_PROVINCEID = "EXTRA_PROVINCEID";
	/** KEY:城市列表传值 **/
	public static final String EXTRA_LISTCITY = "EXTRA_LISTCITY";
	/**
	 * Key under which the picked City is returned to the caller.
	 */
	public static final String EXTRA_CITY = "EXTRA_CITY";
	/** KEY:地区列表是否为了查询 **/
	public static final String EXTRA_ISQUERY = "EXTRA_ISQUERY";
	public static final String EXTRA_ISFORMCITY = "EXTRA_ISFORMCITY";

	/** 是否为编辑 **/
	protected boolean mEditable;
	/** 保存按钮的文字 **/
	protected String mButtonText = "保存";

	/** 无数据时的提示内容 **/
	protected CharSequence mNoData;

	/**
	 * Set to true only by the owner actions, together with mEditable; it is passed to the detail
	 * screen only when mEditable is true.
	 */
	protected boolean mIsSave;

	@Override
	protected void findViews() {
		// 设置 Activity 布局
		setContentView(R.layout.activity_list);
		// 获取 组件
		lv_data = (PullToRefreshListView) findViewById(R.id.lv_data);
		tv_loading = (TextView) findViewById(R.id.tv_loading);
	}

	@Override
	protected void setValues() {
		// 获取 Intent 数据
		mIntent = getIntent();
		// 获取 传入Intent中的 Action
		mCurrentAction = mIntent.getIntExtra(INTENT_ACTION, -1);
		// 获取 传入Intent中的 标题
		mTitlte = mIntent.getStringExtra(INTENT_TITLE);
		// 设置 无数据内容
		mNoData = getString(R.string.nodata);
		// 处理后台数据
		mGetListDataAjaxCallBack = new CustomAjaxCallBack() {
			// The pager count is the server's total, so a page is appended only while fewer rows
			// are held. Example: with count 45 and 40 rows held, 40 < 45 and the page goes to the
			// handler as what 0. Once 45 rows are held, the reply sends what 1, which only
			// refreshes the list and ends the pull.
			public void onSuccess(String t) {
				BaseResult baseResult = JsonUntil.ParseJsonObject(resultClass,
						t);
				Pager pager = baseResult.getPager();
				if (mList.size() < pager.getCount()) {
					List<? extends BaseData> list = baseResult.getValueList();
					Message message = handler.obtainMessage();
					message.obj = list;
					message.what = 0;
					// The page reaches the handler one second after the reply.
					handler.sendMessageDelayed(message, 1000);
				} else {
					// 只是为了刷新列表
					handler.sendEmptyMessageDelayed(1, 1000);
				}
			};

			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// On failure the loading text changes and a pull in progress ends.
				tv_loading.setText("加载失败！");
				lv_data.onRefreshComplete();
			}
		};

		// 删除信息的Callback
		mDeleteDataAjaxCallBack = new CustomAjaxCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// The row goes only once the server has deleted its record.
				try {
					// A reply whose "status" is not 1, or that cannot be parsed, falls through to
					// the failure toast below.
					if (new JSONObject(t).getInt("status") == 1) {
						// mDeletePosition was fixed when the long press happened, already shifted
						// by the header row.
						mList.remove(mDeletePosition);
						mAdapter.notifyDataSetChanged();
						if (mList.size() == 0) {
							tv_loading.setVisibility(View.VISIBLE);
							tv_loading.setText(mNoData);
						}
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				PublicTools.showToast("删除失败！", getActivity());
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				PublicTools.showToast("删除失败！", getActivity());
			}
		};

		// 初始化数据
		getData(currentPage);
		// 设置刷新模式
		lv_data.setMode(Mode.DISABLED);
		// getData has already picked the adapter and detail screen here. Pulling stays disabled
		// until the handler shows at least one row and switches it to PULL_FROM_END.
		super.setValues();
	}

	/** 获取数据 **/
	private void getData(int currentPage) {
		// Each network case sets resultClass and requests one page of 20. Only when mAdapter is
		// still null, that is on the first call, does it build the adapter and detail target.
		// Later pull-to-refresh calls therefore only fetch the next page into the same mList.
		switch (mCurrentAction) {
		case INTENT_ACTION_FREIGHTSOURCE:
			resultClass = ResultLogisticse.class;
			// Page number and page size are sent as strings.
			mWebUntil.logis_all(currentPage + "", "20", mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterFreightSource(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityFreightSourceInfo.class;
				mCurrentDetailActivityTitleName = "货源详情";
			}
			break;
		case INTENT_ACTION_CARSOURCE:
			resultClass = ResultTruck.class;
			mWebUntil.truck_all(currentPage + "", "20", mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterCarSource(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityCarSourceInfo.class;
				mCurrentDetailActivityTitleName = "车源详情";
			}
			break;
		case INTENT_ACTION_USEDCARTRANSFER:
			resultClass = ResultCarSellInfo.class;
			mWebUntil.truck_sell(currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterUsedCarTransfer(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityUsedCarTransfer.class;
				mCurrentDetailActivityTitleName = "二手车转让详情";
			}
			break;
		case INTENT_ACTION_USEDCARTOBUY:
			resultClass = ResultCarBuy.class;
			mWebUntil.truck_buy(currentPage + "", "20", mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterUsedCarTobuy(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityUsedCarToBuy.class;
				mCurrentDetailActivityTitleName = "二手车求购详情";
			}
			break;
		case INTENT_ACTION_SECONDHANDCARRENTAL:
			resultClass = ResultCarRental.class;
			mWebUntil.truck_lease(currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterSecondHandCar(getActivity(), mList);
				mCurrentDetailActivity = DetailActivitySecondHandCarRental.class;
				mCurrentDetailActivityTitleName = "汽车租赁详情";
			}
			break;

		// The owner variants also mark rows editable and install long-press delete. This happens
		// once, inside the null-adapter guard.
		case INTENT_ACTION_IFREIGHTSOURCE:
			resultClass = ResultLogisticse.class;
			mWebUntil.logis_my(getUserId_2(), currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterFreightSource(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityFreightSourceInfo.class;
				mCurrentDetailActivityTitleName = "我发布的货源详情";
				// Carried to the detail screen alongside mEditable when an item is clicked.
				mIsSave = true;
				mEditable = true;
				setOnItemLongClickListener();
			}
			break;
		case INTENT_ACTION_ICARSOURCE:
			resultClass = ResultTruck.class;
			mWebUntil.truck_my(getUserId_2(), currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterCarSource(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityCarSourceInfo.class;
				mCurrentDetailActivityTitleName = "我发布的车源详情";
				mIsSave = true;
				mEditable = true;
				setOnItemLongClickListener();
			}
			break;
		case INTENT_ACTION_IUSEDCARTRANSFER:
			resultClass = ResultCarSellInfo.class;
			mWebUntil.truck_sell_my(getUserId_2(), currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterUsedCarTransfer(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityUsedCarTransfer.class;
				mCurrentDetailActivityTitleName = "我发布的二手车转让详情";
				mIsSave = true;
				mEditable = true;
				setOnItemLongClickListener();
			}
			break;
		case INTENT_ACTION_IUSEDCARTOBUY:
			resultClass = ResultCarBuy.class;
			mWebUntil.truck_buy_my(getUserId_2(), currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterUsedCarTobuy(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityUsedCarToBuy.class;
				mCurrentDetailActivityTitleName = "我发布的二手车求购详情";
				mIsSave = true;
				mEditable = true;
				setOnItemLongClickListener();
			}
			break;
		case INTENT_ACTION_QUERYFREIGHTSOURCE:
			// From/to ids come from the launching Intent; this case and the car-source query send
			// them unchanged with each page request.
			String formId = mIntent.getStringExtra(EXTRA_FORMID);
			String toId = mIntent.getStringExtra(EXTRA_TOID);

			resultClass = ResultLogisticse.class;
			mWebUntil.logis_fromto(formId, toId, currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterFreightSource(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityFreightSourceInfo.class;
				mCurrentDetailActivityTitleName = "货源详情";
			}
			break;
		case INTENT_ACTION_QUERYCARSOURCE:
			resultClass = ResultTruck.class;
			formId = mIntent.getStringExtra(EXTRA_FORMID);
			toId = mIntent.getStringExtra(EXTRA_TOID);
			mWebUntil.truck_fromto(formId, toId, currentPage + "", "20",
					mGetListDataAjaxCallBack);
			if (mAdapter == null) {
				mAdapter = new AdapterCarSource(getActivity(), mList);
				mCurrentDetailActivity = DetailActivityCarSourceInfo.class;
				mCurrentDetailActivityTitleName = "车源详情";
			}
			break;
		// No detail screen is set here, so setListener adds no item click for comments. mContentId
		// is also used by the publish-comment button in the title bar.
		case INTENT_ACTION_COMMENT:
			resultClass = ResultComment.class;
			mContentId = mIntent.getStringExtra(EXTRA_CONTENTID);
			if (mAdapter == null) {
				mAdapter = new AdapterComment(getActivity(), mList);
			}
			mWebUntil.logis_comment(mContentId, currentPage + "", "20",
					mGetListDataAjaxCallBack);
			break;

		// Provinces come from the application's in-memory list, so the loading text is hidden at
		// once and no request or handler message is involved.
		case INTENT_ACTION_PROVINCELIST:

			if (mAdapter == null) {
				mList.addAll(mApplication.getAreaList());
				mAdapter = new AdapterArea(getActivity(), mList);
				tv_loading.setVisibility(View.GONE);

				lv_data.setOnItemClickListener(new OnItemClickListener() {
					@SuppressWarnings("unchecked")
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Area area = (Area) parent.getAdapter().getItem(position);
						ArrayList<? extends Parcelable> arrayList = (ArrayList<? extends Parcelable>) area
								.getSons();
						// getSons decides the path. A null list means the province itself is the
						// answer and is returned at once. A non-empty list opens the city list. An
						// empty list matches neither branch, so the click does nothing.
						if (arrayList == null) {
							mIntent.putExtra(EXTRA_PROVINCEID, area.getId());
							mIntent.putExtra(EXTRA_PROVINCE,
									area.getConstantName());
							setResult(RESULTCODE_AREAITEM, mIntent);
							finish();
						} else if (arrayList.size() > 0) {
							Intent intent = new Intent(getActivity(),
									BaseListActivity.class);
							intent.putExtra(INTENT_ACTION, INTENT_ACTION_CITYLIST);
							intent.putParcelableArrayListExtra(EXTRA_LISTCITY,
									arrayList);
							intent.putExtra(INTENT_TITLE, "城市列表");
							intent.putExtra(EXTRA_PROVINCEID, area.getId());
							intent.putExtra(EXTRA_PROVINCE,
									area.getConstantName());
							boolean isQuery = mIntent.getBooleanExtra(
									EXTRA_ISQUERY, false);
							// In query mode, the city-list Intent itself is returned to the caller
							// under RESULTCODE_AREAITEM instead of being started here.
							if (isQuery) {
								setResult(RESULTCODE_AREAITEM, intent);
								finish();
							} else {
								startActivityForResult(intent,
										REQUESTCODE_CLICKAREALISTITEM);
							}
						}
					}

				});
			}
			break;

		case INTENT_ACTION_CITYLIST:
			if (mAdapter == null) {
				// The cities were put in this Intent by the province list before it started this
				// screen.
				List<City> cities = mIntent.getParcelableArrayListExtra(EXTRA_LISTCITY);
				mList.addAll(cities);
				mAdapter = new AdapterCity(getActivity(), mList);
				tv_loading.setVisibility(View.GONE);
				lv_data.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						City city = (City) parent.getAdapter().getItem(position);
						// mIntent is the Intent that started the city list, so it already holds
						// the province id and name from the province step. The result therefore
						// carries province and city together. Started from the province list,
						// EXTRA_ISQUERY is absent, so the code used is RESULTCODE_AREAITEM.
						mIntent.putExtra(EXTRA_CITY, city);
						boolean isQuery = mIntent.getBooleanExtra(EXTRA_ISQUERY,
								false);
						if (isQuery) {
							setResult(RESULTCODE_QUERYAREAIEM, mIntent);
						} else {
							setResult(RESULTCODE_AREAITEM, mIntent);
						}
						finish();
					}
				});
			}
			break;
		}
		// The adapter is set again on every call, including each pull-to-refresh load.
		if (mAdapter != null) {
			lv_data.setAdapter(mAdapter);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void setListener() {
		// The handler has already advanced currentPage past the last page shown, so a pull
		// requests the following page.
		lv_data.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				getData(currentPage);
			}
		});
		// 判断是否需要设置 ITEM 点击 事件
		if (mCurrentDetailActivity != null) {
			// Installed only when getData has already set mCurrentDetailActivity, so getData must
			// run before this method.
			lv_data.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					BaseData baseData = (BaseData) parent.getAdapter().getItem(
							position);
					// The detail screen is started with the reused launching Intent, so it also
					// receives extras put there earlier.
					mIntent.setClass(getActivity(), mCurrentDetailActivity);
					mIntent.putExtra(BaseDetailActivity.INTENT_DATA, baseData);
					mIntent.putExtra(BaseDetailActivity.INTENT_TITLE, mCurrentDetailActivityTitleName);
					mIntent.putExtra(BaseDetailActivity.INTENT_EDITABLE, mEditable);
					if (mEditable) {
						mIntent.putExtra(BaseDetailActivity.INTENT_ISSAVE, mIsSave);
						mIntent.putExtra(BaseDetailActivity.INTENT_BUTTONTEXT, mButtonText);
					}
					// The raw position, header row included; onActivityResult subtracts 1 when it
					// gets this value back.
					mIntent.putExtra(EXTRA_POSITION, position);
					System.out.println("---------->点击Item");
					startActivityForResult(mIntent, REQUESTCODE_CLICKITEM);
				}
			});
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The comment list is excluded, so an empty comment list does not show the no-data text on
		// return.
		if (mList.size() == 0 && mCurrentAction != INTENT_ACTION_COMMENT) {
			tv_loading.setVisibility(View.VISIBLE);
			tv_loading.setText(mNoData);
		}
	}

	@SuppressWarnings("unchecked")
	Handler handler = new Handler() {

		// what 0 carries a page to append, and what 1 only refreshes. A null page leaves the list
		// and page counter as they are. Any message that finds rows in the list advances
		// currentPage and ends the pull.
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 0) {
				Object object = msg.obj;
				if (object == null) {
					return;
				}
				List<? extends BaseData> list = (List<? extends BaseData>) object;

				mList.addAll(list);
			}
			if (mAdapter != null) {
				if (mList.size() > 0) {
					tv_loading.setVisibility(View.GONE);
					mAdapter.notifyDataSetChanged();
					lv_data.setMode(Mode.PULL_FROM_END);
					// Example: after page 1 shows 20 rows, currentPage becomes 2, and the next
					// pull requests page 2.
					currentPage++;
				} else {
					tv_loading.setText(mNoData);
				}
				lv_data.onRefreshComplete();
			}
		};
	};

	@Override
	protected String getCurrentTitle() {
		return mTitlte;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUESTCODE_CLICKITEM:
			if (data == null) {
				return;
			}
			// -1 means the result carried no position, so nothing is changed.
			int position = data.getIntExtra(EXTRA_POSITION, -1);
			if (position == -1) {
				return;
			}
			System.out.println("----------->" + requestCode);
			switch (resultCode) {
			// 删除信息
			case RESULTCODE_DELETEINFO:
				// The returned position still counts the header row, so position 1 maps to mList
				// index 0.
				mList.remove(position - 1);
				mAdapter.notifyDataSetChanged();
				if (mList.size() == 0) {
					tv_loading.setText(mNoData);
					tv_loading.setVisibility(View.VISIBLE);
				}
				break;
			// 更改信息
			case RESULTCODE_UPDATEINFO:
				BaseData baseData = data
						.getParcelableExtra(BaseDetailActivity.INTENT_DATA);

				// The edited item from the detail screen replaces the old row at the same index.
				mList.set(position - 1, baseData);
				mAdapter.notifyDataSetChanged();
				break;
			}

			break;

		// This runs for any result code, including a plain back press. The comment list is cleared
		// and reloaded from page 1.
		case REQUESTCODE_RELASECOMMENT:
			mList.clear();
			mAdapter.notifyDataSetChanged();
			tv_loading.setVisibility(View.VISIBLE);
			currentPage = 1;
			getData(currentPage);
			break;

		case REQUESTCODE_CLICKAREALISTITEM:
			// A chosen city is passed on under RESULTCODE_AREAITEM, so the city and province reach
			// this activity's caller in one step; leaving the city list without one keeps this list.
			if (data == null) {
				break;
			}
			setResult(RESULTCODE_AREAITEM, data);
			finish();
			break;
		}
	}

	/** 设置ITEM长点击事件 **/
	@SuppressWarnings("unchecked")
	protected void setOnItemLongClickListener() {
		// The long-press listener goes on the inner ListView of the pull-to-refresh wrapper, and
		// its positions also count the header row.
		ListView lv = lv_data.getRefreshableView();
		lv.setOnItemLongClickListener(new OnItemLongClickListener() {
			private BaseData mBaseData;
			private AlertDialog.Builder mDialog;
			private String mId;

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				mBaseData = (BaseData) parent.getAdapter().getItem(position);
				// The id is sent as a string to the delete request chosen below.
				mId = mBaseData.getId() + "";

				// ListView中item的index位置是从1开始的，因此要position - 1
				mDeletePosition = position - 1;
				mDialog = new Builder(getActivity());
				mDialog.setTitle("提示");
				mDialog.setMessage("确定删除吗？");
				mDialog.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Only the four owner actions issue a delete; for any other
								// action, confirming does nothing.
								switch (mCurrentAction) {
								case INTENT_ACTION_IFREIGHTSOURCE:
									mWebUntil.deleteLogis(mId,
											mDeleteDataAjaxCallBack);
									break;
								case INTENT_ACTION_ICARSOURCE:
									mWebUntil.deleteTruck(mId,
											mDeleteDataAjaxCallBack);
									break;
								case INTENT_ACTION_IUSEDCARTRANSFER:
									mWebUntil.deleteTruckSell(mId,
											mDeleteDataAjaxCallBack);
									break;
								case INTENT_ACTION_IUSEDCARTOBUY:
									mWebUntil.deleteTruckBuy(mId,
											mDeleteDataAjaxCallBack);
									break;
								}
							}
						});
				mDialog.setNeutralButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				mDialog.show();
				// The long press is consumed, so no item click follows it.
				return true;
			}
		});

	}

	@Override
	protected void initCustomTitle() {
		super.initCustomTitle();
		// Only the comment list shows this title-bar button. The screen it opens returns under
		// REQUESTCODE_RELASECOMMENT, which reloads the comments from the first page.
		if (mCurrentAction == INTENT_ACTION_COMMENT) {
			mtv_TitleRight.setVisibility(View.VISIBLE);
			mtv_TitleRight.setText("发布评论");
			mtv_TitleRight.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							ActivityComment.class);
					intent.putExtra(EXTRA_CONTENTID, mContentId);
					startActivityForResult(intent, REQUESTCODE_RELASECOMMENT);
				}
			});
		}
	}

}
