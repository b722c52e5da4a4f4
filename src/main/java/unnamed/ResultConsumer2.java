/*
 * Consumes LabeledValue events for a BillPaymentViewModel, and index picks the behaviour. With
 * index 0, "change_bill" events add, edit or delete a BillItem in bills, then publish the list to
 * billListState. With any other index, "inquiry_info" events copy the fields of a BillInfo into
 * the view model's LiveData and plain fields. Events with any other description are ignored.
 */
package unnamed;

import com.prilavel.badesaba.R;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public final class ResultConsumer2 implements Consumer2 {

    /**
     * 0 selects bill list changes; every other value selects inquiry results.
     */
    public final int index;

    public final BillPaymentViewModel presenter;

    public ResultConsumer2(BillPaymentViewModel bus, int index) {
        this.index = index;
        this.presenter = bus;
    }

    @Override
    public final void accept(Object o) {
        int index = this.index;
        BillPaymentViewModel presenter = this.presenter;

        LabeledValue event = (LabeledValue) o;

        switch (index) {
            case 0:
                String id = event.description;

                Object data = event.value;

                String action = event.label;

                // description names the event kind, label names the action and value carries the
                // payload.
                if (id.equals("change_bill")) {
                    if (action.equalsIgnoreCase("add_bill")) {
                        BillItem item =
                                (BillItem) data;

                        // A null item is not added, but statusRefreshPending is still set.
                        if (item != null) {
                            presenter.bills.add(item);
                        }
                        presenter.statusRefreshPending = true;
                    } else if (action.equalsIgnoreCase("edit_bill")) {
                        BillItem item =
                                (BillItem) data;


                        // Every entry whose id matches, ignoring case, is replaced, since the loop
                        // has no break. A null item throws here when bills is non-empty. Editing
                        // never sets statusRefreshPending.
                        if (!presenter.bills.isEmpty()) {
                            for (int i = 0; i < presenter.bills.size(); i++) {
                                if (item.getId().equalsIgnoreCase
                                        (
                                                ((BillItem) presenter.bills.get(i)).getId()
                                        )
                                ) {
                                    presenter.bills.set(i, item);
                                }
                            }
                        }
                    } else if (action.equalsIgnoreCase("delete_bill")) {
                        BillItem item =
                                (BillItem) data;

                        if (!presenter.bills.isEmpty()) {
                            // Only the first match is removed. The break also stops the loop
                            // before remove shifts later indices.
                            for (int i = 0; i < presenter.bills.size(); i++) {
                                if (item.getId().equalsIgnoreCase
                                        (
                                                ((BillItem) presenter.bills.get(i)).getId()
                                        )
                                ) {
                                    presenter.bills.remove(i);
                                    break;
                                }
                            }
                        }
                        presenter.statusRefreshPending = true;
                    }

                    // The list is published after every change_bill event, including an unknown
                    // action or no match, so observers may get an unchanged list.
                    List<BillItem> list = presenter.bills;

                    LiveData2 billListState =
                            presenter.billListState;

                    billListState.setValue(list);
                }
                return;

            default:
                BillPaymentViewModel viewModel = presenter;

                if (event.description.equals("inquiry_info")) {
                    BillInfo billInfo = (BillInfo) event.value;

                    if (billInfo != null) {
                        viewModel.loading.setValue(true);

                        if (billInfo.getAmount() != null) {
                            String rawAmount =
                                    billInfo.getAmount() + "";

                            // The amount goes through text into Integer.valueOf, so text that is
                            // not an int, or a value beyond int range, throws
                            // NumberFormatException. With US grouping, 1250000 becomes
                            // "1,250,000".
                            String formattedAmount =
                                    NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(rawAmount));

                            String label1 = viewModel.getStringById(
                                    R.string.share_price
                            );

                            String label2 = viewModel.getStringById(
                                    R.string.placeHolder
                            );

                            // MessageFormat joins the two labels into one pattern. String.format
                            // then fills that pattern's specifiers with the concatStrings result
                            // for the amount and then the Rial string.
                            String formatted =
                                    String.format(MessageFormat.format(
                                            "{0}{1}",
                                            label1,
                                            label2),

                                            CommonUtils.concatStrings(" ", formattedAmount),

                                            viewModel.getStringById(R.string.Rial)
                                    );

                            viewModel.priceText.setValue(formatted);
                        }

                        if (billInfo.getParameter() != null) {
                            String parameter = billInfo.getParameter();

                            viewModel.unusedFlag.setValue(parameter);

                            // The parameter is both published to observers and kept in
                            // billParameter for later use.
                            viewModel.billParameter =
                                    billInfo.getParameter();
                        }

                        // validationResult is true exactly when a note exists; only then is the
                        // trimmed note published.
                        if (billInfo.getNote() != null) {
                            viewModel.validationResult.setValue(true);

                            String trimmed =
                                    billInfo.getNote().trim();

                            viewModel.unusedState.setValue(trimmed);
                        } else {
                            viewModel.validationResult.setValue(false);
                        }

                        // The type name is applied through setBillTypeByName and also stored in
                        // billType.
                        if (billInfo.typeName != null) {
                            viewModel.setBillTypeByName(billInfo.typeName);
                            viewModel.billType =
                                    billInfo.typeName;
                        }
                    }
                }
                return;
        }
    }
}
