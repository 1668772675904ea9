/*
 * Loads news entries from HomeRepo and reports progress, results and errors to a NewsListener.
 * getServices records the page, shows progress and asks the repo for news in the device language.
 * Its callback hides progress, then passes the list to setData or turns the error into a message.
 * loadNextPage moves on only while the stored last page is above the current one. utils is set by
 * field injection after the constructor returns, so it is still null inside the constructor.
 */
package com.ixteto.medex.ui.fragment.news;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class NewsPresenter {
	private NewsListener listener;
	private HomeRepo homeRepo;
	@Inject
	Utils utils;
	private PreferencesStore preferenceStore;
	/**
	 * The current page number. onCreate sets it to 1, and loadNextPage raises it one step at a
	 * time.
	 */
	private int page;

	@Inject
	NewsPresenter(NewsListener view, HomeRepo homeRepo, PreferencesStore preferenceStore) {
		this.listener = view;
		this.homeRepo = homeRepo;
		this.preferenceStore = preferenceStore;
	}

	void onCreate(String lang) {
		getServices(1, lang);
	}

	private void getServices(int page, String lang) {
		Log.d("LangStuff", "Language: "+ utils.GetConx().getString(R.string.lang));
		this.page = page;
		listener.showProgressDialog();
		homeRepo.getNews(Locale.getDefault().getLanguage(), new ResponseListener<List<ServiceModel>>() {
			@Override
			public void onSuccess(List<ServiceModel> response) {
				listener.hideProgressDialog();
				Log.d("NewsDebug", "Services: " + response.size());
				listener.setData(response);
			}

			@Override
			public void onFailure(Throwable exception) {
				listener.hideProgressDialog();
				handleError(exception);
			}
		});
	}

	/**
	 * Example: with a stored last page of 3 and page at 1, two calls move to pages 2 and 3, and a
	 * third call does nothing.
	 */
	void loadNextPage(String lang) {
		int adsLastPage = getServicesLastPage();
		if (adsLastPage > page) {
			page++;
			this.getServices(page, lang);
		}
	}

	/**
	 * An HttpException shows the server's own message. IOException and NetworkErrorException both
	 * show "Network Error". Every other exception shows "Server Error".
	 */
	void handleError(Throwable exception) {
		exception.printStackTrace();
		if (exception instanceof HttpException) {
			this.listener.showWarningMessage(getHttpErrorMessage((HttpException) exception));
		} else if (exception instanceof IOException) {
			this.listener.showWarningMessage("Network Error");
		} else if (exception instanceof NetworkErrorException) {
			this.listener.showWarningMessage("Network Error");
		} else {
			this.listener.showWarningMessage("Server Error");
		}
	}

	private String getHttpErrorMessage(HttpException exception) {
		Gson gson = new Gson();
		String error;
		// A missing body, unparsable JSON or a missing message field all
		// fall back to "Server Error".
		try {
			String errorBody = exception.response().errorBody().string();
			ErrorAPIResponse adsError = gson.fromJson(errorBody, ErrorAPIResponse.class);
			error = adsError.getMessage();
			if (error == null) {
				error = "Server Error";
			}
		} catch (Exception e) {
			e.printStackTrace();
			error = "Server Error";
		}
		return error;
	}

	void onResume() {
	}

	void showSuccessMessage(String msg) {
		utils.uiUtils.getToast(1, msg).show();
	}

	void showWarningMessage(String msg) {
		utils.uiUtils.getToast(2, msg).show();
	}

	void showProgressDialog() {
		utils.uiUtils.getLoadingProgressDialog().show();
	}

	void hideProgressDialog() {
		utils.uiUtils.getLoadingProgressDialog().hide();
	}


	/**
	 * Reads the ads last-page value from the store on each call, so it reflects whatever was saved
	 * most recently.
	 */
	private int getServicesLastPage() {
		return preferenceStore.getAdsLastPage();
	}

	private int getFavoriteAdsLastPage() {
		return preferenceStore.getFavoriteAdsLastPage();
	}

}
