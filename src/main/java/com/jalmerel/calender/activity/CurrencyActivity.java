/*
 * Shows a searchable list of currencies and returns the tapped one to the caller. onCreate loads
 * Currency.CurrencyList() and builds the adapter, and any model passed in under CURRENCY_VALUE is
 * written back over its equal entry so that row redraws. Each search edit rebuilds filterCurrency
 * and hands it to the adapter. isfilter tells the click handler whether an adapter position
 * indexes the filtered list or the full list. The chosen model goes back in the launching intent
 * under Params.CURRENCY with RESULT_OK.
 */
package com.jalmerel.calender.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmerel.calender.R;
import com.jalmerel.calender.adapter.CurrencyAdapter;
import com.jalmerel.calender.databinding.ActivityCurrencyBinding;
import com.jalmerel.calender.model.CurrencyModel;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.Currency;
import com.jalmerel.calender.utils.Params;
import com.jalmerel.calender.utils.setOniClick;

import java.util.ArrayList;
import java.util.List;

public class CurrencyActivity extends AppCompatActivity {
    private ActivityCurrencyBinding binding;
    private List<CurrencyModel> currencyList, filterCurrency;
    private CurrencyAdapter currencyAdapter;
    private CurrencyModel currencyModel, currencyModelData;
    /**
     * Tells selectCurrency which list the adapter is showing, so that a row position indexes the
     * same list.
     */
    private boolean isfilter = false;

    private void ClickEvent() {

        binding.toolbarCurrency.llBack.setOnClickListener(view -> {
            finish();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Set even when the edit leaves the box empty. filter("") then copies the whole
                // list, so positions still line up.
                isfilter = true;
                filter(editable.toString());
            }
        });
        binding.imgClose.setOnClickListener(view -> {
            binding.etSearch.getText().clear();
            // clear() has already fired afterTextChanged, which set the flag to true, so it is
            // reset here after the clear.
            isfilter = false;
            filter("");
        });

        binding.toolbarCurrency.btnToolbarSave.setVisibility(View.GONE);
        binding.toolbarCurrency.tvtitle.setText(R.string.currency_title);
    }

    /**
     * The match is a case-insensitive substring test on name or code: typing "EU" keeps any item
     * whose name or code contains "eu". An empty text matches every item, because contains("") is
     * always true. Each call builds a new list and hands it to the adapter.
     */
    private void filter(String text) {
        filterCurrency = new ArrayList<>();
        for (CurrencyModel item : currencyList) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getCurrencyName().toLowerCase().contains(text.toLowerCase()) || item.getCurrency().toLowerCase().contains(text.toLowerCase())) {
                // if the item is matched we are
                // adding it to our filtered list.
                filterCurrency.add(item);
            }
        }
        currencyAdapter.filterList(filterCurrency);

    }

    private void initView() {

        setAdapterRecyclerView();
        ClickEvent();
    }

    private void setAdapterRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        currencyAdapter = new CurrencyAdapter(currencyList);
        binding.recyclerView.setAdapter(currencyAdapter);
        currencyAdapter.setOniClick(new setOniClick() {
            @Override
            public void selectCurrency(int position) {

                if (isfilter) {
                    // indexOf works by equals, so this stores the tapped item back at its first
                    // equal slot and redraws that row before the screen closes.
                    filterCurrency.set(filterCurrency.indexOf(filterCurrency.get(position)), filterCurrency.get(position));
                    currencyAdapter.notifyItemChanged(filterCurrency.indexOf(filterCurrency.get(position)));

                    Intent intent = getIntent();
                    // Returns the tapped model in the caller's own intent.
                    intent.putExtra(Params.CURRENCY, filterCurrency.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {

                    // Same as the filtered branch, but the position indexes the full list.
                    currencyList.set(currencyList.indexOf(currencyList.get(position)), currencyList.get(position));
                    currencyAdapter.notifyItemChanged(currencyList.indexOf(currencyList.get(position)));

                    Intent intent = getIntent();
                    intent.putExtra(Params.CURRENCY, currencyList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            public void selectLongClick(int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency);

        // Loads the banner ad into the frame, using the shimmer view while it loads.
        Ad_Global.loadBannerAd(CurrencyActivity.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

        currencyList = Currency.CurrencyList();
        initView();
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            currencyModel = intent.getParcelableExtra(Params.CURRENCY_VALUE);
        }
        if (currencyModel != null) {
            // The passed model must equal an entry of the list; indexOf is matched by equals, and
            // the equal entry is replaced with the passed instance.
            currencyList.set(currencyList.indexOf(currencyModel), currencyModel);
            currencyAdapter.notifyItemChanged(currencyList.indexOf(currencyModel));
        }
        // Back closes the screen without calling setResult, so the caller receives
        // RESULT_CANCELED.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

    }
}
