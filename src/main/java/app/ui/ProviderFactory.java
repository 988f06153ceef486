/*
 * Zero-argument factory whose id picks what invoke returns. The options include model defaults, a
 * main-thread Handler, a random number, serializers for settings types, and a map from every
 * xa.a_2 entry to an input validator. Ids 8 and 28 throw IllegalStateException naming a missing
 * composition local, and id 14 reports a message and throws, so those factories fail fast instead
 * of supplying a value. Every id outside 0 to 28 falls to the default branch and returns
 * Locale.a().
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.selbenor.android.sdk.browser.api.models.BrowserLauncherResult;
import com.selbenor.android.sdk.browser.api.models.BrowserParams;
import com.selbenor.android.sdk.browser.api.models.ColorScheme;
import com.selbenor.android.sdk.browser.api.models.LaunchMode;
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult;
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto;
import com.selbenor.android.sdk.common.api.models.common.Locale;
import com.selbenor.android.sdk.logging.api.LogLevel;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class ProviderFactory implements Function0 {
    /**
     * Set once at construction. Each id from 0 to 28 maps to one branch of invoke, and any other
     * value, negatives included, reaches the default branch.
     */
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: return new DefaultProvidedValue();
            case 1: return BrowserLauncherResult.a();
            case 2: return BrowserParams.b();
            case 3: return BrowserParams.a();
            case 4: return ColorScheme.a();
            case 5: return LaunchMode.a();
            case 6: return fa.a_2.a();
            case 7: {
                Iterable entries = xa.a_2.d;
                // The capacity is derived from the entries through a0_2.m(entries, 10) and
                // MapsKt.n, then raised to at least 16, so a small entry set still gets a 16-slot
                // table.
                int capacity = MapsKt.n(kotlin.collections.a0_2.m(entries, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // The LinkedHashMap keeps keys in the iteration order of xa.a_2.d. A repeated
                // element would overwrite its earlier validator rather than add a second key.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    Object validator;
                    // The validator is chosen by ordinal. Ordinals 0 to 2 share an eleven-digit
                    // rule; 11, 16 and 17 accept 8 or 9 digits; 12, 14 and 15 accept exactly 8.
                    // Ordinals 4, 5 and 13 reuse shared singleton validators, while every other
                    // case builds a fresh fc.f_2 for each element.
                    switch (((xa.a_2) element).ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            // For example, 12345678901 matches the eleven-digit pattern, and the
                            // second pattern splits it into groups of 2, 8 and 1 digits: 12,
                            // 34567890 and 1.
                            validator = new fc.f_2(new Regex("^\\d{11}$"), new Regex("(\\d{2})(\\d{8})(\\d{1})"));
                            break;
                        case 3:
                            validator = new fc.f_2(new Regex("^\\d{7,8}$"));
                            break;
                        case 4:
                            validator = fc.b_2.a;
                            break;
                        case 5:
                            validator = fc.a_2.a;
                            break;
                        case 6:
                            // This pattern takes 7 or 8 digits followed by one digit or K or k.
                            // For example, 12345678K matches and 123456K does not.
                            validator = new fc.f_2(new Regex("^[0-9]{7,8}[Kk0-9]$"));
                            break;
                        case 7:
                            // A leading zero is rejected and the total length must be 2 to 10
                            // digits. For example, 10 passes, while 05 and 7 both fail.
                            validator = new fc.f_2(new Regex("^[1-9]\\d{1,9}$"));
                            break;
                        case 8:
                            validator = new fc.f_2(new Regex("^\\d{1,6}$"));
                            break;
                        case 9:
                            validator = new fc.f_2(new Regex("^\\d{9,15}$"));
                            break;
                        case 10:
                            validator = new fc.f_2(new Regex("^\\d{10}$"));
                            break;
                        case 11:
                        case 16:
                        case 17:
                            validator = new fc.f_2(new Regex("^\\d{8,9}$"));
                            break;
                        case 12:
                        case 14:
                        case 15:
                            validator = new fc.f_2(new Regex("^\\d{8}$"));
                            break;
                        case 13:
                            validator = fc.c_2.a;
                            break;
                        default:
                            // An ordinal with no case throws, so no partial map is returned.
                            throw new NoWhenBranchMatchedException();
                    }
                    linkedHashMap.put(element, validator);
                }
                return linkedHashMap;
            }
            // This branch throws instead of returning, so any read that reaches it fails at once
            // with this message.
            case 8: throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9: return CheckoutLaunchResult.a();
            case 10: return CheckoutLaunchResult.Canceled.b();
            case 11: return LogLevel.a();
            // A new Handler bound to the main looper is created on every invoke; nothing is
            // cached.
            case 12: return new Handler(Looper.getMainLooper());
            case 13: {
                nn.e_2.a.getClass();
                // If nextInt follows the usual range of 0 up to, but excluding, its bound, the sum
                // lies between 65536 and 65536 + 2147418111 = 2147483647. That keeps the result
                // within int range and never below 65536.
                return nn.e_2.b.g().nextInt(2147418112) + 65536;
            }
            case 14: {
                j1.w_2.b("Unexpected call to default provider");
                // j1.w_2.b receives the message first and vm.h_2 is thrown afterwards, so this
                // branch never yields a value.
                throw new vm.h_2(0);
            }
            case 15: {
                k8.d_2 companion = CheckoutParamsDto.Companion;
                return new po.d_2(k8.a_2.a, 0);
            }
            case 16: {
                k8.d_2 companion = CheckoutParamsDto.Companion;
                po.n1_2 stringSerializer = po.n1_2.a;
                return new po.d0_2(stringSerializer, stringSerializer, 1);
            }
            case 17: {
                k8.d_2 companion = CheckoutParamsDto.Companion;
                return Locale.Companion.serializer();
            }
            case 18: {
                // The fully qualified enum name and all RedirectModeDto values are wrapped in
                // lo.b_2. values() returns a fresh array on each call, and getClass acts only as a
                // null check.
                RedirectModeDto[] values = RedirectModeDto.values();
                values.getClass();
                return new lo.b_2("com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto", values);
            }
            case 19: {
                k8.h_2 companion = RedirectSettingsDto.Companion;
                // The returned serializer is the one for RedirectModeDto, read from its own
                // companion, not one for RedirectSettingsDto.
                return RedirectModeDto.Companion.serializer();
            }
            case 20: {
                UiModeDto[] values = UiModeDto.values();
                values.getClass();
                return new lo.b_2("com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto", values);
            }
            case 21: {
                k8.k_2 companion = UiSettingsDto.Companion;
                return UiModeDto.Companion.serializer();
            }
            case 22: return la.a_2.a();
            case 23: return la.d_2.a();
            case 24: return la.e_2.a();
            case 25: return LogLevel.Companion.serializer();
            case 26: return new po.d_2(m8.g_2.a, 0);
            case 27: return new po.d_2(po.n1_2.a, 0);
            case 28: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default: return Locale.a();
        }
    }
}
