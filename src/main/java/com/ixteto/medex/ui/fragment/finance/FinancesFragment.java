/*
 * Shows the user's finance summary and transaction list, exports the transactions to a spreadsheet
 * file, and shares an invite message. onAttach injects the presenter and adapters from the host's
 * ActivityComponent, so it must run before any view callback uses them. onResume asks the
 * presenter to refresh and adjusts the host toolbar. setData, the FinancesListener callback, fills
 * the list and three amount labels. setData also refills the static models_report, which
 * saveExcelFile later reads as its rows. The report button and the listener's message and progress
 * methods all forward to the presenter.
 */
package com.ixteto.medex.ui.fragment.finance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.TransactionsAdapter;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class FinancesFragment extends Fragment implements FinancesListener {
    @Inject
    FinancesPresenter presenter;
    @BindView(R.id.transactions_recycler_buy)
    RecyclerView transactionsRecyclerBuy;
    @BindView(R.id.transactions_recycler_sell)
    RecyclerView transactionsRecyclerSell;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;
    @BindView(R.id.tv_total_selling)
    TextView tvTotalSelling;
    @BindView(R.id.tv_total_buying)
    TextView tvTotalBuying;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.btn_invite)
    Button btninvite;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Adapter that setData fills with every transaction and attaches to transactionsRecyclerBuy.
     */
    @Inject
    TransactionsAdapter transactionsAdapter_buy;
    /**
     * Rebuilt on each setData call from the entries of type 1 or 2.
     */
    List<FinancesModel> models_buy = new ArrayList<>();
    @Inject
    TransactionsAdapter transactionsAdapter_sell;
    Context context;
    private Unbinder unbinder;
    private Typeface font;
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.ixteto.medex";

    /**
     * The host must implement UIHostComponentProvider, and its component must be an
     * ActivityComponent. Otherwise attaching throws an AssertionError or an IllegalStateException,
     * before any injected field is used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof UIHostComponentProvider) {

            UIHostComponentProvider componentProvider = (UIHostComponentProvider) context;
            if (componentProvider.getComponent() instanceof ActivityComponent) {
                ActivityComponent component = (ActivityComponent) componentProvider.getComponent();
                // plus(new FragmentModule(this)) yields a component that receives this fragment's
                // module, and inject then fills the presenter and both adapter fields.
                component
                        .plus(new FragmentModule(this))
                        .inject(this);
            } else {
                // Error, the host component isn't an ActivityComponent
                throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
            }

        } else {
            // Error, the host context doesn't implement the UIHostComponentProvider !
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The view's context is kept for the font lookup and is reused later by the view code.
        context = view.getContext();
        font = LanguageHelper.getFontRegular(context);
        btnReport.setTypeface(font);
        btninvite.setTypeface(font);
        ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.my_finance));


    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Every call casts the host to HomeInternalActivity. If one throws, only a stack trace is
        // printed and the toolbar updates after it are skipped.
        try {

            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.my_finance));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).shownot();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finances, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        btninvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The share text is the invite_sub string followed by a link carrying the current
                // user's invitation code and the app package. It is read at click time, so it
                // reflects the user stored then.
                String link = getString(R.string.invite_sub) +
                        "https://invite.example/?"+
                        "link=https://www.pharmacy-store.example/?id=" + presenter.preferenceStore.getCurrentUser().getInvitationCode() +
                        "&apn=" + "com.ixteto.medex"+"\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                // createChooser lets the user pick which app receives the plain-text message.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView so the fragment does not keep views after
        // they are destroyed.
        unbinder.unbind();
    }

    /**
     * The FinancesListener UI callbacks forward to the presenter's methods of the same name.
     */
    @Override
    public void showWarningMessage(String error) {
        presenter.showWarningMessage(error);
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }
    /**
     * Sum of the prices of type 3 entries from the latest setData call; it is added to the
     * displayed selling total.
     */
    Double  totalInvite=0.0;

    @Override
    public void setData(double creditAmount, float sellTotal, float buyTotal, List<FinancesModel> financeData) {
        Log.e("dfdsg", String.valueOf(financeData.size()));
        // The total and both lists are reset first, so a repeated call replaces the previous data
        // instead of appending to it.
        totalInvite=0.0;
        models_buy.clear();
        models_report.clear();
        try {
            // The empty layout is shown only when the list has no entries. A null list would throw
            // here, and the catch below would swallow it.
            if (financeData.size()==0)
                emptyLayout.setVisibility(View.VISIBLE);
            else
                emptyLayout.setVisibility(View.GONE);
            transactionsRecyclerBuy.setLayoutManager(new LinearLayoutManager(getContext()));
            // Every entry goes into models_report. Type 3 prices accumulate into totalInvite, and
            // types 1 and 2 also go to models_buy. For example, entries of types 1, 3 (price 5.0)
            // and 3 (price 2.5) give totalInvite 7.5 and a models_buy list with one entry.
            for (FinancesModel model : financeData) {
                if (model.getType() == 3)
                {
                    totalInvite = totalInvite+model.getPrice();
                }
                  models_report.add(model);
                if (model.getType() == 1 || (model.getType() == 2))
                    models_buy.add(model);
            }

            // The adapter receives the full models_report list, so all types appear in the list
            // view.
            transactionsAdapter_buy.setData(models_report);
            transactionsRecyclerBuy.setAdapter(transactionsAdapter_buy);

            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale(getString(R.string.lang)));
            DecimalFormat df;
            df = new DecimalFormat("#,###.#", decimalFormatSymbols);
            // Each amount is printed with two decimals in the locale named by the lang string,
            // then the currency string. For example, sellTotal 10 plus totalInvite 7.5 shows 17.50
            // in an English locale.
            tvRecentCredit.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", (double) (creditAmount)) + " " + getString(R.string.currency));
            tvTotalSelling.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", (double) (sellTotal+totalInvite)) + " " + getString(R.string.currency));
            tvTotalBuying.setText(String.format(new Locale(getString(R.string.lang)), "%.2f", buyTotal) + " " + getString(R.string.currency));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Wired to btn_report by the view binding; building the sheet is left to the presenter.
     */
    @OnClick(R.id.btn_report)
    public void onClick() {
        presenter.requestSheet();

    }

    /* Checks if external storage is mounted */
    public static boolean isExternalStorageAvailable() {
            // Only MEDIA_MOUNTED counts as available; a read-only mount reports
            // MEDIA_MOUNTED_READ_ONLY instead.
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                return true;
            }
            return false;
    }

    /* Checks if external storage is mounted read-only */
    public static boolean isExternalStorageReadOnly() {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                return true;
            }
            return false;
    }
    /**
     * Being static, it is shared by all instances of this fragment and can be read by the static
     * saveExcelFile; setData clears and refills it.
     */
    static List<FinancesModel> models_report = new ArrayList<>();

    /**
     * Writes the report rows to an Excel file in the app's external files directory.
     *
     * @param context  context used to locate the external files directory
     * @param fileName name of the file to write
     * @return true if the Workbook has been successfully written to the file
     */
    private static boolean saveExcelFile(Context context, String fileName) {

        // check if available and not read only
        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            // Returns false without creating a workbook when storage is missing or cannot be
            // written.
            Log.e("TAG", "Storage not available or read only");
            return false;
        }

        boolean success = false;

        //New Workbook
        Workbook wb = new HSSFWorkbook();

        //New Sheet
        Sheet sheet1 = null;
        sheet1 = wb.createSheet("myOrder");

        Row row = sheet1.createRow(0);

        // Insertion order is kept, so rows come out in list order.
        Map<String, Object[]> record = new LinkedHashMap<String, Object[]>();
        int rowNum=0;
        // Keys are the list indexes as strings, and the LinkedHashMap keeps insertion order, so
        // each entry gets its own row in list order. Type 1 is labelled in and every other type
        // out.
        for(int z=0;z<models_report.size();z++)
        {

            String type ="out";
            if(models_report.get(z).getType()==1)
                type="in";
            // The columns are type label, date, code, name, price, box, unit, expiry date and
            // total. Numbers pass through String.valueOf, so every cell is a string.
            record.put(String.valueOf(z), new Object[]{type,models_report.get(z).getDate(),models_report.get(z).getCode(),models_report.get(z).getName(),String.valueOf(models_report.get(z).getPrice()),String.valueOf(models_report.get(z).getBox()),String.valueOf(models_report.get(z).getUnit()),models_report.get(z).getExp_date(),String.valueOf(models_report.get(z).getTotal())});
        }
        for (String key : record.keySet()) {
            row = sheet1.createRow(rowNum++);
            Object[] objArr = record.get(key);
            int cellNum = 0;
            for (Object obj : objArr) {
                Cell cell = row.createCell(cellNum++);
                // The cast holds because the loop above stores only strings in each array.
                cell.setCellValue((String) obj);
            }
        }

        // Width is in 1/256 of a character, so 15 * 500 = 7500 units is about 29 characters. Only
        // the first three columns are widened.
        sheet1.setColumnWidth(0, (15 * 500));
        sheet1.setColumnWidth(1, (15 * 500));
        sheet1.setColumnWidth(2, (15 * 500));

        //File in the app's external files directory
        File file = new File(context.getExternalFilesDir(null), fileName);
        FileOutputStream os = null;

        try {
            os = new FileOutputStream(file);
            wb.write(os);
            Log.w("FileUtils", "Writing file" + file);
            // success becomes true only after the whole workbook has been written without an
            // exception.
            success = true;
        } catch (IOException e) {
            Log.w("FileUtils", "Error writing " + file, e);
        } catch (Exception e) {
            Log.w("FileUtils", "Failed to save file", e);
        } finally {
            // Errors while closing the stream are ignored and do not change the returned result.
            try {
                if (null != os)
                    os.close();
            } catch (Exception ex) {
            }
        }

        return success;
    }
    private void turnOnStrictMode() {
    }
}
