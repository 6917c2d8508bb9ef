/*
 * Handles the confirm click on the multiple-repayment confirmation screen. It reads the
 * outstanding amount, principle, interest and last-date fields from the fragment's binding, strips
 * commas from the numbers, and checks each field in turn. It then picks one of four rate formulas
 * using repayCheck, the noSplit navigation argument and fragment.interestMode. The Yes and No
 * option listeners set interestMode, and this listener forces it to -1 when noLastRepayCheck is
 * unchecked. The rate goes into fragment.ratePercent, is rounded to two decimals, and decides
 * whether the result or the error destination is opened, with a bundle carrying the truncated
 * percentage.
 */
package app.confirmation.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.ui.binding.LoanFormBinding;
import app.util.MessageUtils;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;
import com.telrobex.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * The ConfirmRepaymentClickListener contains the logic that triggers the calculation logic to be executed.
 * Additional inputs are required depending on which check boxes are selected.
*/

public final class ConfirmRepaymentClickListener implements View.OnClickListener {

    /**
     * The fragment whose binding, arguments and fields this listener reads, and whose
     * ratePercent and rate fields it overwrites on every click.
     */
    public final MultipleRepaymentConfirmationFragment fragment;

    public ConfirmRepaymentClickListener(MultipleRepaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Validates the form in a fixed order, computes a percentage into fragment.ratePercent and
     * navigates to the result or error screen. Each failed check shows its message and stops. Each
     * passing check hides its message, so an earlier error clears once its field is filled.
     */
    @Override 
    public final void onClick(View v) {
        try {
            final MultipleRepaymentConfirmationFragment fragment = this.fragment;

            // When amountMismatch is true the whole body is skipped, so the click shows no message
            // and does not navigate.
            if (!fragment.amountMismatch){
                LoanFormBinding binding = fragment.binding;
                // Every binding and navController check follows this pattern: a null field stands
                // for an unset Kotlin lateinit property, and
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the
                // following throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Commas are dropped one character at a time, so "10,000" becomes "10000". Other
                // characters such as spaces or a decimal point stay, and Long.parseLong rejects
                // them later with a NumberFormatException, which the catch below does not handle.
                CharSequence charSequence = binding.principleField.getText();
                StringBuilder stringBuilder = new StringBuilder();
                int i3 = 0;
                int length = charSequence.length();
                while (i3 < length) {
                    int i4 = i3 + 1;
                    char charAt = charSequence.charAt(i3);
                    if (true ^ (charAt == ',')) {
                        stringBuilder.append(charAt);
                    }
                    i3 = i4;
                }
                String principle = stringBuilder.toString();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // stringBuilder is reused here and from now on holds the comma-stripped interest
                // text. Only its emptiness is tested, at the interest check below.
                charSequence = binding.interestField.getText();
                stringBuilder = new StringBuilder();
                i3 = 0;
                length = charSequence.length();
                while (i3 < length) {
                    int i4 = i3 + 1;
                    char charAt = charSequence.charAt(i3);
                    if (true ^ (charAt == ',')) {
                        stringBuilder.append(charAt);
                    }
                    i3 = i4;
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                charSequence = binding.outstandingAmountField.getText();
                StringBuilder stringBuilder2 = new StringBuilder();
                int i5 = 0;
                int length1 = charSequence.length();
                while (i5 < length1) {
                    int i6 = i5 + 1;
                    char charAt = charSequence.charAt(i5);
                    if (true ^ (charAt == ',')) {
                        stringBuilder2.append(charAt);
                    }
                    i5 = i6;
                }
                // An empty outstanding amount shows its message in amountTitleTv and skips the
                // whole else block, so the click ends without navigating. The other messages go to
                // frequencyErrorTv (principle), fromDateErrorTv (interest) and currentPageTv (last
                // date).
                if (stringBuilder2.length() == 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.amountTitleTv.setText(fragment.getString(R.string.outstanding_amount_can_t_be_empty));
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.amountTitleTv.setVisibility(View.VISIBLE);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.amountTitleTv.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With noLastRepayCheck unchecked, principle and interest are both required,
                    // and interestMode is reset to -1. That reset makes the later interestMode ==
                    // 0 test fail, so any Yes or No choice matters only while noLastRepayCheck is
                    // checked.
                    if (!binding.noLastRepayCheck.isChecked()) {
                        fragment.interestMode = -1;

                        if (principle.length() == 0) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.frequencyErrorTv.setText(fragment.getString(R.string.principle_amount_can_t_be_empty));
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.frequencyErrorTv.setVisibility(View.VISIBLE);
                            // Returning here means the interest and last-date checks are not run
                            // until principle has text.
                            return;
                        }else{
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.frequencyErrorTv.setVisibility(View.GONE);
                        }

                        if (stringBuilder.length() == 0) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.fromDateErrorTv.setText(fragment.getString(R.string.interest_amount_can_t_be_empty));
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.fromDateErrorTv.setVisibility(View.VISIBLE);
                            return;
                        }else{
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.fromDateErrorTv.setVisibility(View.GONE);
                        }
                    }
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // An unchecked repayCheck makes secondaryField (the last date) required. Both
                    // date-based branches below parse this field, and they are reached only when
                    // repayCheck is unchecked.
                    if (!binding.repayCheck.isChecked()) {
                        binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        CharSequence lastDate =binding.secondaryField.getText();

                        if ( lastDate == null || lastDate.length() == 0) {
                            binding = fragment.binding;

                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.currentPageTv.setText(fragment.getString(R.string.last_date_can_t_be_empty));
                            binding = fragment.binding;

                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.currentPageTv.setVisibility(View.VISIBLE);
                            return;
                        }else{
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.currentPageTv.setVisibility(View.GONE);
                        }
                    }

                    // frequency is the number of days per period.
                    int frequency = fragment.getDaysPerPeriod();

                    // stringBuilder2 has already lost its commas, so sb ends up with the same
                    // text.
                    StringBuilder sb = new StringBuilder();

                    for (char c : stringBuilder2.toString().toCharArray()) {
                        if (c != ',') {
                            sb.append(c);
                        }
                    }

                    // Parsing fails with NumberFormatException on text that is not a whole number,
                    // for example "12.5", and that exception leaves onClick uncaught.
                    long oustandingCount = Long.parseLong(sb.toString());

                    System.out.print("out Standing = "+oustandingCount+"\n");
                    System.out.print("frequency "+frequency+"\n");
                    System.out.print("Total Amount "+this.fragment.getArgs().totalAmount+"\n");
                    System.out.print("interest "+this.fragment.getArgs().interest+"\n");
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With repayCheck checked, the last date is not used, and the noSplit argument
                    // alone picks between the two flat formulas below.
                    if (binding.repayCheck.isChecked()) {
                        if (!this.fragment.getArgs().noSplit) {
                            // principle is checked here as well, since earlier it was only
                            // required while noLastRepayCheck is unchecked.
                            if (principle.length() == 0) {
                                binding.frequencyErrorTv.setText(fragment.getString(R.string.principle_amount_can_t_be_empty));
                                binding.frequencyErrorTv.setVisibility(View.VISIBLE);
                                return;
                            }
                            // principle was checked as non-empty just above, so this parse fails
                            // only on non-digit text.
                            long intParseLong = Long.parseLong(principle);
                            long totalInterest = fragment.getArgs().interest;
                            System.out.print("***********************************************"+"\n");
                            System.out.print("*******************NO LAST DATE, Split ****************************"+"\n");
                            System.out.print("***********************************************"+"\n");
                            System.out.print("IF Principle "+intParseLong+"\n");
                            long totalAmount = fragment.getArgs().totalAmount;
                            // Example: totalAmount 10500, principle 10000, outstanding 10000 and
                            // frequency 30 give 500 / 10000 = 0.05, times 12.1667 = 0.6083, times
                            // 100 = 60.83.
                            double num_PerYear = 365.0 / frequency;
                            // Assigning the long difference to ratePercent widens it to a double,
                            // so the divisions that follow are floating point.
                            fragment.ratePercent = totalAmount - intParseLong;
                            System.out.print("percentage "+fragment.ratePercent+"\n");
                            // Dividing by the outstanding amount gives a zero or infinite
                            // ratePercent if outstanding is 0. The rounding and the > 0 test at
                            // the end then decide the destination.
                            fragment.ratePercent /= (double) oustandingCount;
                            System.out.print("percentage "+fragment.ratePercent+"\n");
                            fragment.ratePercent *= num_PerYear;
                            System.out.print("percentage "+fragment.ratePercent+"\n");
                            fragment.ratePercent *= (double) 100;
                            System.out.print("percentage "+(int) fragment.ratePercent+"\n");
                            System.out.print("percentage double"+fragment.ratePercent+"\n");

                        } else {
                            System.out.print("***********************************************"+"\n");
                            System.out.print("*******************NO LAST DATE, NO Split ****************************"+"\n");
                            System.out.print("***********************************************"+"\n");
                            // principle does not enter this rate; an empty one is read as 0 here.
                            long intParseLong = principle.length() == 0 ? 0L : Long.parseLong(principle);
                            System.out.print("Else Principle "+intParseLong);
                            intParseLong = principle.length() == 0 ? 0L : Long.parseLong(principle);
                            // Without split the whole totalAmount is the charge. For example,
                            // totalAmount 10500, outstanding 10000 and frequency 30 give 1.05 *
                            // 12.1667 * 100 = 1277.5.
                            fragment.ratePercent = fragment.getArgs().totalAmount - 0L;
                            System.out.print("percentage "+fragment.ratePercent+"\n");
                            fragment.ratePercent /= (double) oustandingCount;
                            System.out.print("percentage "+fragment.ratePercent+"\n");
                            // 365.0 is a double literal, so a frequency of 30 gives 12.1667
                            // periods a year here rather than the integer 12.
                            fragment.ratePercent *= 365.0 / frequency;
                            System.out.print("percentage "+fragment.ratePercent+"\n");
                            fragment.ratePercent *= (double) 100;
                            System.out.print("percentage "+(int) fragment.ratePercent+"\n");

                        }
                    } else if (fragment.interestMode == 0) {
                        System.out.print("\n ************************************ \n"+"\n");
                        System.out.print("\n ********************YES **************** \n"+"\n");
                        System.out.print("\n ******************** **************** \n"+"\n");

                        // today with the year moved forward by 543, compared against the entered last date
                        Date noDate = new Date();
                        noDate.setYear(noDate.getYear() + 543);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        cal.set(Calendar.YEAR, 544);
                        cal.getTime();

                        // The pattern expects a day, an abbreviated month name in the device's
                        // default locale and a four-digit year. Text that does not match makes
                        // parse throw ParseException, which the catch at the bottom rethrows
                        // unchecked.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                        binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Date d1 = sdf.parse(binding.secondaryField.getText().toString());
                        long diff = d1.getTime() - noDate.getTime();
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // toDays truncates toward zero and one day is then added, so a gap of 29.6
                        // days counts as 30.
                        long days = timeUnit.toDays(diff);
                        days = days + (long)1;
                        System.out.print("***********************************************"+"\n");
                        System.out.print("******************* LAST DATE, NO Split ****************************"+"\n");
                        System.out.print("***********************************************"+"\n");
                        long intParseLong = principle.length() == 0 ? 0L : Long.parseLong(principle);
                        long numAplitLastPeriod = String.valueOf(intParseLong).length();
                        long endOutstandingAmount = ((oustandingCount - days / frequency * intParseLong) + oustandingCount) / 2;
                        long totalAmount = fragment.getArgs().totalAmount;
                        System.out.print("*************************************************"+"\n");
                        System.out.print(" EndOS = "+(oustandingCount - intParseLong * (double) days / frequency)+"\n");
                        System.out.print("num DAYS = "+(days)+"\n");
                        // vv is the number of days per period as a double, ny is the number of
                        // periods per year and days / vv is the number of periods up to the last
                        // date. For example, vv 30 and days 45 give ny 12.1667 and 1.5 periods.
                        double vv = (double)fragment.getDaysPerPeriod();
                        System.out.print("vvvv   "+(vv)+"\n");
                        double ny = (365 / vv);
                        System.out.print("ny  "+(ny)+"\n");
                        System.out.print("xxxx   "+((double) days)+"\n");
                        System.out.print("xxx/vvv    "+(days/vv)+"\n");
                        System.out.print("nt   "+(days/vv)+"\n");
                        // Despite its name, totalInterest holds the totalAmount argument, and it
                        // is the target that calculateInstallment results are compared against.
                        double totalInterest = fragment.getArgs().totalAmount;
                        // The search is bracketed between these two rates, which are kept on the
                        // fragment because the stepped loop below reads them.
                        this.fragment.lowRateBound = 1.0E-7d;
                        this.fragment.highRateBound = 99999.0d;

                        // The checks that follow treat the installment as rising with the rate. A
                        // target below the low-bound installment, or above the high-bound one, is
                        // treated as having no rate.
                        fragment.installmentAtRate = fragment.calculateInstallment(1.0E-7d, ny, days / vv, (double) oustandingCount);

                        Double a3;
                        // A target equal to the installment at the low bound returns that bound. A
                        // target outside the bracket yields null, and ratePercent is then set to
                        // 0, so the error screen is shown.
                        if (totalInterest == this.fragment.installmentAtRate) {
                           a3 = this.fragment.lowRateBound;
                        } else if (totalInterest < this.fragment.installmentAtRate) {
                            a3 = null;
                        } else {
                            // The high bound is evaluated only once the target is known to lie
                            // above the low-bound installment.
                            this.fragment.installmentAtRate = this.fragment.calculateInstallment(this.fragment.highRateBound, ny, days / vv, (double) oustandingCount);
                            if (totalInterest == this.fragment.installmentAtRate) {
                                a3 = this.fragment.highRateBound;
                            } else if (totalInterest > this.fragment.installmentAtRate) {
                                a3 = null;
                            } else {
                                // search the rate with ever smaller steps until the installment meets the total amount
                                this.fragment.searchStage = 1;
                                this.fragment.installmentCalls = 0;
                                outerloop:
                                while (true) {
                                    // Stages 1 to 5 walk the rate up by 0.05, 0.02, 0.005, 0.0005
                                    // and 0.00005. Stage 1 starts at the low bound. Each later
                                    // stage restarts from lastRateUnderTarget, the last rate whose
                                    // installment did not exceed the target.
                                    switch (this.fragment.searchStage) {
                                        case 1:
                                            this.fragment.rateStep = 0.05d;
                                            this.fragment.trialRate = this.fragment.lowRateBound;
                                            this.fragment.lastRateUnderTarget = this.fragment.lowRateBound;
                                            break;
                                        case 2:
                                            this.fragment.rateStep = 0.02d;
                                            this.fragment.trialRate = this.fragment.lastRateUnderTarget;
                                            break;
                                        case 3:
                                            this.fragment.rateStep = 0.005d;
                                            this.fragment.trialRate = this.fragment.lastRateUnderTarget;
                                            break;
                                        case 4:
                                            this.fragment.rateStep = 5.0E-4d;
                                            this.fragment.trialRate = this.fragment.lastRateUnderTarget;
                                            break;
                                        case 5:
                                            this.fragment.rateStep = 5.0E-5d;
                                            this.fragment.trialRate = this.fragment.lastRateUnderTarget;
                                            break;
                                        case 6:
                                            // After stage 5, trialRate holds the last rate
                                            // tried, floored to four decimals: 0.123456 becomes
                                            // 0.1234.
                                            a3 = Math.floor(this.fragment.trialRate * (double) 10000) / (double) 10000;
                                            break outerloop;
                                    }
                                    while (true) {
                                        // installmentCalls counts calculateInstallment calls. Stage 1
                                        // starts at 1e-7 and steps by 0.05, so a target near the
                                        // upper bound costs about two million calls.
                                        this.fragment.installmentCalls++;
                                        // Each pass moves trialRate up by the current rateStep and
                                        // re-evaluates the installment. An exact match ends the
                                        // whole search. A result at or below the target is
                                        // recorded as lastRateUnderTarget. The first rate that
                                        // overshoots the target moves on to the next stage, which
                                        // restarts from lastRateUnderTarget with a smaller step.
                                        // For example, stage 1 tries 0.0500001, 0.1000001 and
                                        // 0.1500001; if 0.1500001 overshoots, stage 2 begins at
                                        // 0.1000001 with steps of 0.02.
                                        this.fragment.trialRate += this.fragment.rateStep;
                                        this.fragment.installmentAtRate = this.fragment.calculateInstallment(this.fragment.trialRate, ny, days / vv, (double) oustandingCount);
                                        if (totalInterest == this.fragment.installmentAtRate) {
                                            a3 = this.fragment.trialRate;
                                            break outerloop;
                                        }
                                        if (!(this.fragment.installmentAtRate > totalInterest)) {
                                            this.fragment.lastRateUnderTarget = this.fragment.trialRate;
                                            if (this.fragment.installmentAtRate < totalInterest) {
                                                continue;
                                            }
                                        }
                                        this.fragment.searchStage++;
                                        break;
                                    }
                                }
                            }
                        }
                        System.out.print("a   "+a3+"\n");
                        if (a3 != null) {
                            // a3 is a fraction, so multiplying by 100 gives a percentage: 0.1234
                            // becomes 12.34.
                            fragment.ratePercent = (double) 100 * a3;
                        } else {
                            fragment.ratePercent = 0.0d;
                        }

                    } else {
                        System.out.print("\n ************************************ \n"+"\n");
                        System.out.print("\n ********************NO **************** \n"+"\n");
                        System.out.print("\n ******************** **************** \n"+"\n");

                        Date noDate = new Date();
                        noDate.setYear(noDate.getYear() + 543);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        cal.set(Calendar.YEAR, 544);
                        cal.getTime();

                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Date d1 = sdf.parse(binding.secondaryField.getText().toString());
                        long diff = d1.getTime() - noDate.getTime();
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        long days = timeUnit.toDays(diff);
                        days = days + (long)1;
                        System.out.print("***********************************************"+"\n");
                        System.out.print("******************* LAST DATE, NO Split ****************************"+"\n");
                        System.out.print("***********************************************"+"\n");
                        if (principle.length() == 0) {
                            binding.frequencyErrorTv.setText(fragment.getString(R.string.principle_amount_can_t_be_empty));
                            binding.frequencyErrorTv.setVisibility(View.VISIBLE);
                            return;
                        }
                        long intParseLong = Long.parseLong(principle);
                        String.valueOf(intParseLong).length();
                        long endOutstandingAmount = oustandingCount - (days / frequency * intParseLong);
                        System.out.print("endOutstandingAmount  "+endOutstandingAmount+"\n");
                        float tResult = (endOutstandingAmount + oustandingCount) / 2;
                        System.out.print("tResult  "+tResult +"\n");
                        long tpercentage = (long) ((fragment.getArgs().totalAmount - intParseLong) / tResult * 365 / frequency * 100);
                        System.out.print("*************************************************"+"\n");

                        // The projected ending balance is the outstanding amount minus principle
                        // times the number of periods to the last date, computed in double so that
                        // partial periods count. The average of the opening and ending balances is
                        // then used as the base. For example, outstanding 10000, principle 1000,
                        // 45 days and frequency 30 give 1500, an ending balance of 8500 and an
                        // average of 9250.
                        double endOutstandingAmount1 = (days * (double) intParseLong);
                        System.out.print("temp tt = "+endOutstandingAmount1+"\n");
                        double endOutstandingAmount2 = (endOutstandingAmount1/ frequency);
                        System.out.print("temp tt = "+endOutstandingAmount2+"\n");
                        System.out.print("temp tt = "+((double)oustandingCount - endOutstandingAmount2)+"\n");
                        System.out.print("temp EndOS = "+((double)oustandingCount - endOutstandingAmount2)+"\n");
                        double endOutstandingAmount3 = ((double)oustandingCount - (double)endOutstandingAmount2);

                        System.out.print("temp tt = "+((double)oustandingCount + (endOutstandingAmount3))+"\n");
                        double endOutstandingAmount5 =((double)oustandingCount + (endOutstandingAmount3));

                        System.out.print("temp tt = "+ endOutstandingAmount5/2+"\n");
                        double endOutstandingAmount4 = (double)(endOutstandingAmount5/2);
                        // Continuing that example with totalAmount 10500: 9500 / 9250 = 1.0270,
                        // times 12.1667 = 12.4955, times 100 = 1249.55, which is stored into
                        // ratePercent below.
                        double temp_step1 = (fragment.getArgs().totalAmount - (double) intParseLong);
                        System.out.print("Step 1 = "+temp_step1+"\n");
                        double temp_step2 = 365.0 / frequency;
                        System.out.print("Step 2 = "+temp_step2+"\n");
                        double temp_step3 = (temp_step1/endOutstandingAmount4);
                        System.out.print("Step 3 = "+temp_step3+"\n");
                        double temp_step4 = temp_step3 * temp_step2;
                        System.out.print("Step 4 = "+temp_step4+"\n");
                        double temp_step5 =temp_step4  * (double) 100;
                        System.out.print("Step 5 = "+temp_step5+"\n");
                        System.out.print("Step result = "+temp_step5+"\n");
                        double temp_result = (fragment.getArgs().totalAmount - intParseLong) / endOutstandingAmount4 * (365 / frequency) * (double) 100;
                        System.out.print("temp result = "+temp_result+"\n");

                        System.out.print("*************************************************"+"\n");

                        System.out.print("tpercentage = "+tpercentage +"\n");
                        System.out.print("percentage "+fragment.ratePercent+"\n");

                        System.out.print("NUm of days  "+(days)+"\n");
                        System.out.print("Total Amount "+fragment.getArgs().totalAmount+"\n");

                        // Of the values worked out in this branch, only temp_step5 reaches
                        // ratePercent; the others are only printed.
                        fragment.ratePercent=temp_step5;
                    }
                    // Math.round on the scaled value keeps two decimals: 60.8333 times 100 rounds
                    // to 6083, and dividing gives 60.83.
                    fragment.ratePercent = Math.round(fragment.ratePercent * 100.0d) / 100.0d;
                    double fd_vest2 = fragment.ratePercent;
                    System.out.print("PRECENTAGE "+fragment.ratePercent+"\n");
                    // Only a strictly positive rate opens the result screen. A zero from the rate
                    // search's null case, and any negative rate, open the error screen.
                    if(fragment.ratePercent>0){
                        NavController navController = fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }

                        // The long cast drops the decimals (60.83 is passed as 60).
                        // outstandingAmount comes from the navigation arguments, not from the
                        // typed field, and paymentType is always 0 from this listener.
                        long precentage2 = (long)fd_vest2;
                        long outstanding = fragment.getArgs().outstandingAmount;
                        Bundle precentage =MessageUtils.newBundle("precentage",precentage2);
                        precentage.putLong("outstandingAmount",outstanding);
                        precentage.putInt("paymentType",0);
                        navController.navigate(R.id.action_multipleRepaymentConfirmationFragment_to_resultFragment, precentage, null);

                    }else{
                        // This bundle is built the same way as the one above; only the destination
                        // action differs.
                        NavController navController = fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }

                        long precentage2 = (long)fd_vest2;
                        long outstanding = fragment.getArgs().outstandingAmount;
                        Bundle precentage =MessageUtils.newBundle("precentage",precentage2);
                        precentage.putLong("outstandingAmount",outstanding);
                        precentage.putInt("paymentType",0);
                        navController.navigate(R.id.action_multipleRepaymentConfirmationFragment_to_error_result_Fragment, precentage, null);

                    }


                    return;
                }
            }
        } catch (ParseException e) {
            // an unparseable last date is passed on unchecked
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Because T is erased, the cast does nothing at runtime, and the original checked exception is
     * thrown unchanged without being declared. The RuntimeException return type only lets callers
     * write throw rethrowUnchecked(e); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
