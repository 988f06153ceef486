/*
 * Supplies a value chosen by kind. The values include a dispatcher, composition-local defaults,
 * theme pieces such as colors, shapes and typography, serializers for login DTOs, and results from
 * AFLogger, AFc1kSDK, AFd1ySDK and AFe1uSDK static methods. Some cases build a new object on each
 * invoke, while others return shared static instances. Any kind not listed, including negative
 * values and values above 28, reaches the default branch and returns AFe1uSDK.c().
 */
package app.dispatch;

import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFc1kSDK;
import com.appsflyer.internal.AFd1ySDK;
import com.appsflyer.internal.AFe1uSDK;

import app.browser.dispatch.DefaultIndication;
import app.browser.dispatch.IndicationLocals;
import app.browser.dispatch.ScrollConfig;
import app.browser.dispatch.ScrollPosition;
import app.ui2.SharedHelpers;
import auth.dto.LookupKeyDto;
import auth.dto.StartLoginRequestDto;
import auth.dto.VerificationType;
import coroutines.DispatcherHolder;
import coroutines.scheduling.IoDispatcher;
import coroutines.scheduling.SchedulerDispatcher;
import runtime.ProvidableLocal;
import runtime.StaticLocal;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
  // Selects which value this supplier produces.
  public final int kind;

  public SwitchSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        SchedulerDispatcher holder = DispatcherHolder.defaultDispatcher;
        return IoDispatcher.instance;
      }
      case 1: {
        ProvidableLocal holder = SharedDefaults.localValue;
        // This case's value is null.
        return null;
      }
      case 2: {
        return SelectionDefaults.DEFAULT_COLORS;
      }
      case 3: {
        // A JSON value built from a new IndexedLambda(3) on every call.
        return SharedHelpers.buildJson(
            new IndexedLambda(3));
      }
      case 4: {
        ProvidableLocal holder = IndicationLocals.local;
        return DefaultIndication.instance;
      }
      case 5: {
        // Cases 5, 6, 10, 12, 13 and 15 construct a new object on every call, so each caller gets
        // a distinct instance.
        return new ScrollConfig();
      }
      case 6: {
        return new ScrollPosition(0);
      }
      case 7: {
        return theme.ColorSchemes.withDefaults(0L, 4095, 0L, 0L);
      }
      case 8: {
        ProvidableLocal holder = theme.ContentAlphaLocals.local;
        // The float is autoboxed to Float because invoke returns Object.
        return 1.0F;
      }
      case 9: {
        StaticLocal holder = theme.RippleLocals.local;
        return theme.RippleDefaults.instance;
      }
      case 10: {
        return new units.Dimension(0);
      }
      case 11: {
        StaticLocal holder = theme.TouchTargetLocals.local;
        return Boolean.TRUE;
      }
      case 12: {
        return new theme.ThemeDefaults();
      }
      case 13: {
        float f = 4;
        // Two 4 dp corner sizes and one 0 dp corner size, passed in the ShapeSet constructor's
        // argument order.
        return new theme.ShapeSet(shapes.CornerSizes.dp(f), shapes.CornerSizes
            .dp(f), shapes.CornerSizes.dp(0));
      }
      case 14: {
        return theme.TextStyles.defaultStyle;
      }
      case 15: {
        return new theme.TypographySet(null, 16383);
      }
      case 16: {
        return androidx.compose.runtime.d_2.j(
            com.selbenor.android.sdk.internal.ui.screen.h_2.a);
      }
      case 17: {
        // Cases 17 to 20 return serializers for the lookup key, the start-login request's fields
        // and the verification type.
        return LookupKeyDto.createSerializer();
      }
      case 18: {
        return StartLoginRequestDto.lookupKeySerializer();
      }
      case 19: {
        return StartLoginRequestDto.verificationTypeSerializer();
      }
      case 20: {
        return VerificationType.createSerializer();
      }
      case 21: {
        // Cases 21 to 28 and the default forward to static methods of these SDK classes, with kind
        // choosing which one.
        return AFLogger.h();
      }
      case 22: {
        return AFc1kSDK.a();
      }
      case 23: {
        return AFc1kSDK.b();
      }
      case 24: {
        return AFd1ySDK.G();
      }
      case 25: {
        return AFe1uSDK.a();
      }
      case 26: {
        return AFe1uSDK.j();
      }
      case 27: {
        return AFe1uSDK.e();
      }
      case 28: {
        return AFe1uSDK.k();
      }
      default: {
        return AFe1uSDK.c();
      }
    }
  }
}
