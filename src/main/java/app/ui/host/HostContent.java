package app.ui.host;

import androidx.compose.runtime.Composer;
import app.theme.TextStyleDefaults;
import app.zenrono.compose.MaterialText;
import app.zenrono.data.EuCountry;
import app.zenrono.data.UsState;
import app.zenrono.ui3.TaxAppSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged composable lambdas over one captured value; kind selects the body. Kinds 2 and 3 are
 * the rate beside a row of the tax screen's picker: an EU country's rate (none for a country taxed
 * on a scale of brackets) and a US state's income-tax rate, as the picker field shows it.
 */
public final class HostContent implements Function2 {
    public final int kind;
    public final Object captured;

    public HostContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        String rate;
        switch (this.kind) {
            case 2: {
                Double countryRate = ((EuCountry) this.captured).getRate();
                rate = countryRate == null ? "" : TaxAppSupport.formatNumber(countryRate) + "%";
                break;
            }
            case 3:
                rate = TaxAppSupport.formatNumber(((UsState) this.captured).getRate()) + "%";
                break;
            default:
                throw new IllegalStateException("HostContent: no body for kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.textWithDefaults(rate, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.monoBodyStyle(), 131070, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
