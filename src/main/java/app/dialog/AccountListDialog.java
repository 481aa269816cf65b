/*
 * Shows a bottom-anchored dialog for picking an account of one platform type, or for entering a
 * link when the type is TYPE_REDBOOK, and reports the choice to an AccountActionListener. Callers
 * chain init, then optionally setPlatformType and setAccountState, before showing it.
 * onCreateDialog binds the views and picks which tabs appear from platformType, then starts
 * loadAccounts. The network callback of loadAccounts fills the shared accounts list and switches
 * between the list and the empty layout. A row tap sets selectedAccount and the check flags
 * through selectAccount, and the confirm button checks the selection or link before calling the
 * listener and dismissing.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.DialogAccountListAdapter;
import com.quatevex.newmedia.spread.entity.AccountListEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.util.DateUtil;
import com.quatevex.newmedia.spread.view.ButtonUtils;

import app.network.callback2.StringNetCallback;

import java.util.ArrayList;
import java.util.List;

public class AccountListDialog extends DialogFragment implements View.OnClickListener{

  /**
   * Set only by init. Every handler in onCreateDialog checks it for null, so a dialog created
   * without init still dismisses but reports nothing.
   */
  public AccountActionListener listener;
  /**
   * Falls back to the hosting activity in onCreateDialog when init was not called. It is used for
   * toasts, the layout manager and the account request.
   */
  public Context context;
  /**
   * The same list object is given to the adapter in onCreateDialog, refilled in place by
   * loadAccounts and walked by selectAccount.
   */
  public List<AccountListEntity> accounts = new ArrayList<>();

  /**
   * Set by a row tap. It is cleared by every reload, by the close icon and by clearSelected.
   * Confirm requires it for every type except TYPE_REDBOOK.
   */
  public AccountListEntity selectedAccount;

  public View tabKuaishou;
  public View tabDouyin;
  public View tabRedBook;
  public ImageView selectDouyin;
  public ImageView selectKuaishou;
  public ImageView selectRedBook;
  public RecyclerView accountList;
  public ImageView deleteIcon, addAccountIcon;
  public LinearLayout noAccountLayout;
  public LinearLayout redBookLayout;
  public TextView accountHint;
  public EditText linkEdit;
  public TextView confirmButton;
  public TextView serviceText;
  /**
   * These codes are passed unchanged to requestMyAccountList and to the listener callbacks.
   */
  public final int TYPE_DOUYIN = 1;
  public final int TYPE_KUAISHOU = 0;
  public final int TYPE_REDBOOK = 3;
  /**
   * Holds the tab that is currently shown. loadAccounts callbacks compare their own type with it
   * to drop answers for a tab that is no longer current.
   */
  public int platformType;
  /**
   * Read only in the default branch of onCreateDialog, where "1" hides the TYPE_REDBOOK tab.
   */
  public String accountState;

  public DialogAccountListAdapter accountAdapter;

  /**
   * These static accessors let the anonymous click handlers in onCreateDialog read the current
   * listener and platform type.
   */
  public static int getPlatformType(AccountListDialog accountListDialog) {
    return accountListDialog.platformType;
  }

  public static AccountActionListener getListener(AccountListDialog accountListDialog) {
    return accountListDialog.listener;
  }

  public void clearSelected() {
    this.selectedAccount = null;
  }

  public void setAccountState(String accountState) {
    this.accountState = accountState;
  }

  public void setAccounts(List<AccountListEntity> accounts) {
    this.accounts = accounts;
  }

  public void setPlatformType(int platformType) {
    this.platformType = platformType;
  }

  public static  List getAccounts(AccountListDialog accountListDialog) {
    return accountListDialog.accounts;
  }

  public static void showAccountList(AccountListDialog accountListDialog) {
    accountListDialog.showAccountList();
  }

  public static void showNoAccount(AccountListDialog accountListDialog) {
    accountListDialog.showNoAccount();
  }

  /**
   * Replaces accounts with a fresh empty list, so a list set through setAccounts before init is
   * dropped. It returns this so a show call can be chained.
   */
  public AccountListDialog init(AccountActionListener listener, Context context) {
    this.accounts = new ArrayList<>();
    this.listener = listener;
    this.context = context;
    return this;
  }

  /**
   * A tap that ButtonUtils counts as too fast shows a toast and changes nothing. Otherwise the
   * tapped tab becomes the only selected one. The two list tabs reload accounts, which clears the
   * list and the selection. The TYPE_REDBOOK tab hides both the list and the empty layout and
   * shows the link input.
   */
  @Override public void onClick(View v) {
    if (ButtonUtils.isFastDoubleClick()) {
      Toast.makeText(context,"哎呀，您的手速太快了",Toast.LENGTH_SHORT).show();
      return;
    }
    switch (v.getId()) {
      case R.id.llkuaishou:
        redBookLayout.setVisibility(View.GONE);
        accountHint.setVisibility(View.VISIBLE);
        loadAccounts(TYPE_KUAISHOU); // 加载快手帐号列表
        platformType = TYPE_KUAISHOU;
        tabKuaishou.setSelected(true);
        tabDouyin.setSelected(false);
        tabRedBook.setSelected(false);
        selectDouyin.setVisibility(View.GONE); // 抖音未选中
        selectKuaishou.setVisibility(View.VISIBLE);
        selectRedBook.setVisibility(View.GONE);
        break;
      case R.id.lldouyin:
        redBookLayout.setVisibility(View.GONE);
        accountHint.setVisibility(View.VISIBLE);
        loadAccounts(TYPE_DOUYIN); //加载抖音帐号列表
        platformType = TYPE_DOUYIN;
        tabDouyin.setSelected(true);
        tabKuaishou.setSelected(false);
        tabRedBook.setSelected(false);
        selectDouyin.setVisibility(View.VISIBLE);
        selectKuaishou.setVisibility(View.GONE);
        selectRedBook.setVisibility(View.GONE);
        break;
      case R.id.llMinRedBook:
        platformType = TYPE_REDBOOK;
        tabKuaishou.setSelected(false);
        tabDouyin.setSelected(false);
        tabRedBook.setSelected(true);
        selectDouyin.setVisibility(View.GONE);
        selectKuaishou.setVisibility(View.GONE);
        selectRedBook.setVisibility(View.VISIBLE);
        accountHint.setVisibility(View.GONE);
        noAccountLayout.setVisibility(View.GONE);
        accountList.setVisibility(View.GONE);
        redBookLayout.setVisibility(View.VISIBLE);
        // The link tab needs no account, so confirm is enabled at once; the link itself is checked
        // on tap.
        confirmButton.setEnabled(true);
        break;
      default:
        break;
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
    // Without init, context stays null until this fallback, and the toasts and the request that
    // follow need it.
    if (context == null) {
      context = getActivity();
    }
    dialog.setContentView(R.layout.dialog_account_list);
    tabKuaishou = dialog.findViewById(R.id.llkuaishou); // 快手选项卡
    tabDouyin = dialog.findViewById(R.id.lldouyin); // 抖音选项卡
    tabRedBook = dialog.findViewById(R.id.llMinRedBook); // 小红书展示
    selectDouyin = dialog.findViewById(R.id.douyinIvSelect); // 抖音选中状态图标
    selectKuaishou = dialog.findViewById(R.id.ksIvSelect); // 快手选中
    selectRedBook = dialog.findViewById(R.id.ivMinRedBook); // 小红书选中状态
    tabKuaishou.setOnClickListener(this);
    tabDouyin.setOnClickListener(this);
    tabRedBook.setOnClickListener(this);
    accountList = dialog.findViewById(R.id.dialogAccountListView); // 抖音或快手帐号列表
    deleteIcon = dialog.findViewById(R.id.ivDialogDel); // 关闭按钮
    addAccountIcon = dialog.findViewById(R.id.llAddAccount); // 添加帐号按钮
    noAccountLayout = dialog.findViewById(R.id.llNoAccount); // 暂无数据
    serviceText = dialog.findViewById(R.id.customerService); // 联系客服
    accountHint = dialog.findViewById(R.id.text1Account);
    redBookLayout = (LinearLayout)dialog.findViewById(R.id.llRedBook);
    linkEdit = (EditText)dialog.findViewById(R.id.etContent);
    confirmButton = dialog.findViewById(R.id.tvCommonBtn); // 下一步按钮
    confirmButton.setText("下一步");
    // Confirm starts disabled. It is enabled once a load returns at least one account, or when the
    // TYPE_REDBOOK view is shown.
    confirmButton.setEnabled(false);

    Window win = dialog.getWindow();
    win.setGravity(Gravity.BOTTOM);
    // Type 0 or 1 shows only its own tab and loads its accounts. Type 3 shows only the link tab.
    // Any other value, for example 2 after setPlatformType(2), takes the default branch:
    // platformType is reset to TYPE_KUAISHOU and the other tabs stay available, except the
    // TYPE_REDBOOK tab when accountState is "1".
    if (platformType == TYPE_KUAISHOU) {
      //加载快手帐号列表
      tabKuaishou.setSelected(true);
      tabKuaishou.setEnabled(true);
      tabDouyin.setVisibility(View.GONE);
      tabRedBook.setVisibility(View.GONE);
      selectKuaishou.setVisibility(View.VISIBLE);
      selectDouyin.setVisibility(View.GONE);
      selectRedBook.setVisibility(View.GONE);
      loadAccounts(TYPE_KUAISHOU);
    } else if (platformType == TYPE_DOUYIN) {
      //加载抖音帐号列表
      tabDouyin.setSelected(true);
      tabDouyin.setEnabled(true);
      tabKuaishou.setVisibility(View.GONE);
      tabRedBook.setVisibility(View.GONE);
      selectKuaishou.setVisibility(View.GONE);
      selectDouyin.setVisibility(View.VISIBLE);
      selectRedBook.setVisibility(View.GONE);
      loadAccounts(TYPE_DOUYIN);
    } else if (platformType == TYPE_REDBOOK) {
      //加载小红书
      tabRedBook.setSelected(true);
      tabRedBook.setEnabled(true);
      tabDouyin.setVisibility(View.GONE);
      tabRedBook.setVisibility(View.VISIBLE);
      selectKuaishou.setVisibility(View.GONE);
      selectDouyin.setVisibility(View.GONE);
      selectRedBook.setVisibility(View.VISIBLE);

      tabKuaishou.setVisibility(View.GONE);

      accountHint.setVisibility(View.GONE);
      noAccountLayout.setVisibility(View.GONE);
      accountList.setVisibility(View.GONE);

      redBookLayout.setVisibility(View.VISIBLE);

      confirmButton.setEnabled(true);

    } else {
      //默认快手
      platformType = TYPE_KUAISHOU;
      tabKuaishou.setSelected(true);
      tabKuaishou.setEnabled(true);
      tabDouyin.setSelected(false);
      tabDouyin.setEnabled(true);
      if ("1".equals(accountState)) {
        tabRedBook.setVisibility(View.GONE);
      } else {
        tabRedBook.setSelected(false);
        tabRedBook.setEnabled(true);
      }

      selectKuaishou.setVisibility(View.VISIBLE);
      selectDouyin.setVisibility(View.GONE);
      selectRedBook.setVisibility(View.GONE);
      loadAccounts(TYPE_KUAISHOU);
    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    accountList.setLayoutManager(linearLayoutManager);
    accountAdapter = new DialogAccountListAdapter(accounts);
    // A row tap stores the tapped entity and lets selectAccount set check flags across the whole
    // list by id.
    accountAdapter.setRecyclerItemClickListener(entity -> {
      selectedAccount = entity;
      selectAccount(entity, accountAdapter);
    });
    accountList.setAdapter(accountAdapter);

    // Closing clears the selection and does not notify the listener.
    deleteIcon.setOnClickListener((v) -> {
        selectedAccount = null;
        dialog.dismiss();
    });

    confirmButton.setOnClickListener((v) -> {
      if (platformType == TYPE_REDBOOK) {
        // TextUtils.isEmpty rejects only null or zero-length text, so a link of spaces passes and
        // is sent through onRedBookClick as typed.
        if (TextUtils.isEmpty(linkEdit.getText())) {
          Toast.makeText(context,"请填写小红书链接",Toast.LENGTH_SHORT).show();
          return;
        } else {
          if (getListener(AccountListDialog.this) != null) {
            getListener(AccountListDialog.this).onRedBookClick(linkEdit.getText().toString());
          }
          dialog.dismiss();
        }
      } else {
        if (selectedAccount == null) {
          Toast.makeText(context,"请选择要创建任务的账号",Toast.LENGTH_SHORT).show();
          return;
        } else {
          // DateUtil turns refresh_expire_time into a seconds string, which is parsed as an int
          // and compared with the current epoch seconds. For example, 1000 against a current 1500
          // shows the expired toast and keeps the dialog open. A string that is not an int makes
          // parseInt throw NumberFormatException.
          String refresh_expire_time = DateUtil.toTimestampSeconds(selectedAccount.getRefresh_expire_time());
          int refresh_expire_times = Integer.parseInt(refresh_expire_time);
          long currentTime = System.currentTimeMillis()/1000L;
          if (currentTime > refresh_expire_times) {
            Toast.makeText(context,"账号过期，请重新授权",Toast.LENGTH_SHORT).show();
            return;
          }
          if (platformType == 2) {
            platformType = 0;
          }
          if (getListener(AccountListDialog.this) != null) {
            // The menuId 3 marks this path as confirming an account. The type is the current
            // platformType.
            getListener(AccountListDialog.this).onMenuClick(selectedAccount, 3, platformType);
          }

          dialog.dismiss();
        }
      }

    });

    addAccountIcon.setOnClickListener((v) -> {
      if (platformType == 2) {
        platformType = 0;
      }
      if (getListener(AccountListDialog.this) != null) {
        // Passes a null entity and platformType as both menuId and type, then closes so the caller
        // can run its add-account flow.
        getListener(AccountListDialog.this).onAddClick(null, platformType, platformType);
      }
      dialog.dismiss();
    });

    serviceText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (getListener(AccountListDialog.this) != null) {
          // The menuId 4 marks the customer-service entry. It is sent with a null account and the
          // current type.
          getListener(AccountListDialog.this).onMenuClick(null,4, getPlatformType(AccountListDialog.this));
        }
        dialog.dismiss();
      }
    });

    return dialog;
  }

  /**
   * 加载抖音或快手账号
   * @param type
   */
  private void loadAccounts(int type) {
    // The list is cleared in place before the request, so a list handed in through setAccounts is
    // emptied too; an account picked on another tab is no longer picked.
    accounts.clear();
    selectedAccount = null;
    // Each call starts a new request. Answers are matched to the current tab only by comparing
    // type with platformType when they arrive.
    RequestApiManage.getInstance().requestMyAccountList(context, type, new StringNetCallback() {
      @Override public void onSuccess(String result) {
        // A response that arrives after the fragment is detached, or for a tab no longer shown, is
        // dropped, so no views are touched.
        if (isDetached() || type != platformType) {
          return;
        }
        // The response must hold a "Header" object whose "Result" of 0 means success, and a
        // "Content" array of account objects. Missing numeric fields read as 0 under fastjson
        // getIntValue, and missing strings read as null.
        JSONObject object = JSON.parseObject(result);
        JSONObject head = (JSONObject) object.get("Header");
        int code = head.getIntValue("Result");
        if (code == 0) {
          JSONArray jsonArray = object.getJSONArray("Content");
          if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i< jsonArray.size(); i++) {
              JSONObject jsonObject = (JSONObject) jsonArray.get(i);
              AccountListEntity accountListEntity = new AccountListEntity();
              accountListEntity.setId(jsonObject.getIntValue("id"));
              accountListEntity.setUid(jsonObject.getIntValue("uid"));
              accountListEntity.setTitle(jsonObject.getString("title"));
              accountListEntity.setToken(jsonObject.getString("token"));
              accountListEntity.setKs_id(jsonObject.getString("ks_id"));
              accountListEntity.setLevel_id(jsonObject.getIntValue("level_id"));
              accountListEntity.setHead(jsonObject.getString("head"));
              accountListEntity.setName(jsonObject.getString("name"));
              accountListEntity.setRefresh_token(jsonObject.getString("refresh_token"));
              accountListEntity.setCreate_time(jsonObject.getString("create_time"));
              accountListEntity.setExpire_time(jsonObject.getString("expire_time"));
              accountListEntity.setRefresh_expire_time(jsonObject.getString("refresh_expire_time"));
              // Every loaded account starts unchecked ("0"). selectAccount later sets "1" on the
              // tapped one.
              accountListEntity.setCheckBox("0");
              accountListEntity.setFollow(jsonObject.getIntValue("follow"));
              accountListEntity.setFan(jsonObject.getIntValue("fan"));

              accounts.add(accountListEntity);
            }
            // Only a non-empty result shows the list, enables confirm and pushes the refilled list
            // to the adapter. An empty array or a non-zero Result shows the empty layout instead.
            showAccountList();
            confirmButton.setEnabled(true);
            accountAdapter.setUpdateDataList(accounts);
          }else {
            showNoAccount();
          }
        } else {
          showNoAccount();
        }
      }

      // An error for the current tab shows the empty layout over the already cleared list. An
      // error for another tab is ignored.
      @Override public void onError(int statusCode, String msg) {
        if (type != platformType) {
          return;
        }
        showNoAccount();
      }
    });
  }

  /**
   * 选择抖音或快手账号
   * @param accountListEntity
   * @param accountAdapter
   */
  private void selectAccount(AccountListEntity accountListEntity, DialogAccountListAdapter accountAdapter) {
    // Compares by id, not by reference. Tapping id 7 in ids [5, 7, 9] gives flags "0", "1", "0";
    // if two entries share id 7, both get "1".
    List<AccountListEntity> list = accounts;
    for (AccountListEntity items : list) {
      if (items.getId() == accountListEntity.getId()) {
        items.setCheckBox("1");
      } else {
        items.setCheckBox("0");
      }
    }
    accountAdapter.setUpdateDataList(list);
  }

  /**
   * showAccountList and showNoAccount each make exactly one of the list and the empty layout
   * visible.
   */
  private void showAccountList() {
    noAccountLayout.setVisibility(View.GONE);
    accountList.setVisibility(View.VISIBLE);
  }

  private void showNoAccount() {
    accountList.setVisibility(View.GONE);
    noAccountLayout.setVisibility(View.VISIBLE);
  }
  /**
   * onMenuClick receives menuId 3 from confirm and 4 from the service entry, and onAddClick
   * receives the platform type as its menuId.
   */
  public interface AccountActionListener {
    void onMenuClick(AccountListEntity accountListEntity, int menuId,int type);

    void onAddClick(AccountListEntity accountListEntity, int menuId,int type);

    void onRedBookClick(String link);
  }

}
