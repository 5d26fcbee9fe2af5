/*
 * Language picker screen: shows a list of language names, and a tap either makes the app follow
 * the system locale or applies one fixed language, then closes. initData runs the base setup and
 * then initView, which picks the name table for the adapter and wires the top bar and the item
 * click. A tapped row's position indexes the country table, and the resulting string id is turned
 * into a language code that goes to LanguageUtil3. The displayed list and the country table are
 * read by the same position, so their row order must match.
 */
package com.ixnevo.smartwear.ui.language;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ActivityLanguageBinding;
import com.ixnevo.smartwear.ui.base.MyBaseActivity;
import com.ixnevo.smartwear.ui.dialog.UserServiceDialog;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.MultiLanguageUtils;
import com.ixnevo.smartwear.utils.language.LanguageUtil3;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.Utils;

public class LanguageActivity
    extends MyBaseActivity<ActivityLanguageBinding, LanguageViewModel>
    implements UserServiceDialog.OnUserServiceListener {

  String Tag = "LanguageActivity";
  /**
   * String resource ids indexed by list position; slot 0 holds 0 because row 0 is the
   * follow-system option and is handled before this table is read.
   */
  int[] country = new int[] {
      0,
      R.string.language_chinese,
      R.string.language_english,
      R.string.language_german,
      R.string.language_greek,
      R.string.language_spanish,
      R.string.language_french,
      R.string.language_japanese,
      R.string.language_korean,
      R.string.language_russian,
      R.string.language_thai,
      R.string.language_portuguese,
      R.string.language_italia
  };
  /**
   * Decides in initView whether the adapter gets the name table from intList, written in the app's
   * current language, or the fixed native-name table from intListDef.
   */
  Boolean isTranslate = false;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_language;
  }

  @Override
  public int initVariableId() {
    return 17;
  }

  @Override
  public void initData() {
    super.initData();
    initView();
  }

  String[] intListDef() {
    return LanguageListData.countryDefault;
  }

  /**
   * Picks the name table written in the app's current language by switching on the locale's
   * language code; a code with no case returns the empty array created first.
   */
  String[] intList() {
    String[] listCountry = new String[] {};

    Locale locale = MultiLanguageUtils.getAppLocale(LanguageActivity.this);
    String language = locale.getLanguage();
    Log.d(Tag, language);
    switch (language) {
      case "zh":
        listCountry = LanguageListData.countryCh;
        break;
      case "fr":
        listCountry = LanguageListData.countryFY;
        break;
      case "en":
        listCountry = LanguageListData.countryEn;
        break;
      case "de":
        listCountry = LanguageListData.countryDe;
        break;
      case "el":
        listCountry = LanguageListData.countryXL;
        break;
      case "es":
        listCountry = LanguageListData.countryXBY;
        break;
      case "ja":
        listCountry = LanguageListData.countryJAP;
        break;
      case "ko":
        listCountry = LanguageListData.countryHan;
        break;
      case "ru":
        listCountry = LanguageListData.countryELS;
        break;
      case "th":
        listCountry = LanguageListData.countryTHAI;
        break;
      case "it":
        listCountry = LanguageListData.countryIt;
        break;
    }
    return listCountry;
  }

  private void initView() {
    binding.viewTopbar.tvTopbarTitle.setText(getString(R.string.mine_language));
    binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> finish());
    if (isTranslate) {
      LanguageAdapter listAdapter = new LanguageAdapter(intList(), Utils.getContext());
      binding.listView.setAdapter(listAdapter);
    } else {
      LanguageAdapter listAdapter = new LanguageAdapter(intListDef(), Utils.getContext());
      binding.listView.setAdapter(listAdapter);
    }
    binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Row 0 follows the system: the device's default language and country are passed on
        // together, and the follow-system flag is stored as true first.
        if (i == 0) {
          Locale locale = Locale.getDefault();
          String language = locale.getLanguage();
          String country = locale.getCountry();
          String s = locale.toString();
          CacheUtil.setIsFollowSystem(true);
          LanguageUtil3.changeLanguage(Utils.getContext(), language, country);
        } else {
          Log.i(tag, "切换语言");
          CacheUtil.setIsFollowSystem(false);
          updateLanguage(country[i]);
        }
      }
    });

  }

  /**
   * Maps a language string resource id to its language code, keeping "zh" when no case matches,
   * applies it with an empty country and then closes the screen.
   */
  private void updateLanguage(int language) {
    String lan = "zh";
    switch (language) {
      case R.string.language_chinese:
        lan = "zh";
        break;
      case R.string.language_english:
        lan = "en";
        break;
      case R.string.language_greek:
        lan = "el";
        break;
      case R.string.language_spanish:
        lan = "es";
        break;
      case R.string.language_french:
        lan = "fr";
        break;
      case R.string.language_german:
        lan = "de";
        break;
      case R.string.language_portuguese:
        lan = "pt";
        break;
      case R.string.language_thai:
        lan = "th";
        break;
      case R.string.language_italia:
        lan = "it";
        break;
      case R.string.language_japanese:
        lan = "ja";
        break;
      case R.string.language_korean:
        lan = "ko";
        break;
      case R.string.language_russian:
        lan = "ru";
        break;
    }
    LanguageUtil3.changeLanguage(this, lan, "");

    finish();
  }

  /**
   * Reapplies the cached language and country only when both are non-empty and the current setting
   * differs from them; otherwise it returns with nothing changed.
   */
  void checkLanguage() {
    String currentLanguage = CacheUtil.getCurrentLanguage();
    String currentCountry = CacheUtil.getCurrentCountry();
    if (TextUtils.isEmpty(currentLanguage)
        || TextUtils.isEmpty(currentCountry)
        || LanguageUtil3.isSameWithSetting(LanguageActivity.this)) {
      return;
    }
    LanguageUtil3.changeAppLanguage(
        LanguageActivity.this,
        new Locale(currentLanguage, currentCountry), false);
  }

  /**
   * Callbacks required by OnUserServiceListener; none of the four acts on this screen.
   */
  @Override
  public void onExit(DialogFragment dialog) {

  }

  @Override
  public void onAgree(DialogFragment dialog) {

  }

  @Override
  public void onUserService() {

  }

  @Override
  public void onPrivacyPolicy() {

  }
}
