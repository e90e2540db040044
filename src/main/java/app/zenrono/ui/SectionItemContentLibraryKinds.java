/*
 * Answers one of two retry questions, chosen by sectionIndex at construction. Index 17 decides
 * from a failure whether to retry, index 18 decides from a response's status code, and any other
 * index throws.
 */
package app.zenrono.ui;

import base.Unit;
import errors.ExceptionMapper;
import functions.Callback2;
import functions.ComposeFunction3;
import http.HttpResponse;
import httpclient.HttpClientException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import layout.Box;
import layout.ColumnArrangement;
import layout.ColumnKt;
import layout.ColumnMeasure;
import layout.Padding;
import layout.RowArrangement;
import layout.Sizing;
import layout.Spacing;
import lazy.LazyItemScope;
import logging.Logger;
import modifiers.Alignments;
import modifiers.Modifier;
import modifiers.ModifierKt;
import modifiers.VerticalAlignment;
import nodes.ComposeNodeKt;
import nodes.ExportedDeclaration;
import requests.RetryAttempt;
import requests.RetryRequest;
import retry.Logging;
import retry.RetryScope;
import retry.TransientException;
import app.zenrono.derived.Composables;
import app.zenrono.derived.ComposeHelpers;
import app.zenrono.derived.Composer;
import app.zenrono.derived.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import styles.LayoutKey;
import app.ui.host.CoreText;
import app.theme.TextStyleDefaults;
import app.ui2.WidgetsKt;

/**
 * Item content for the list screens and the HTTP retry predicates, selected by index.
 */
public final class SectionItemContentLibraryKinds implements ComposeFunction3 {
    /**
     * Only 17 and 18 have bodies; any other value is accepted here and fails on the first call to
     * invoke.
     */
    public final int sectionIndex;

    public SectionItemContentLibraryKinds(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke(Object what, Object recorder, Object value) {
        VerticalAlignment alignment = Alignments.columnAlignment;
        RowArrangement m;
        switch (this.sectionIndex) {
            case 17:
                // Retry unless the cause is a transient/client failure, a timeout or a cancellation.
                RetryScope retryOnExceptionIf = (RetryScope) what;
                RetryAttempt retryAttempt = (RetryAttempt) recorder;
                Throwable cause = (Throwable) value;
                Logger logger = Logging.logger;
                // The three type checks run on the unwrapped cause, while the cancellation check
                // uses the throwable as passed in. Any match returns false, which means no retry.
                Throwable unwrap = ExceptionMapper.unwrap(cause);
                return Boolean.valueOf(((unwrap instanceof TransientException) || (unwrap instanceof HttpClientException) || (unwrap instanceof SocketTimeoutException) || (cause instanceof CancellationException)) ? false : true);
            case 18:
                // Retry on 5xx responses.
                RetryScope retryScope = (RetryScope) what;
                RetryRequest retryRequest = (RetryRequest) recorder;
                HttpResponse response = (HttpResponse) value;
                // The range is half-open: 500 and 599 give true, while 499 and 600 give false.
                int code = response.status().code;
                return Boolean.valueOf(500 <= code && code < 600);
        }
        // Reached by every index without a case, since both cases return.
        throw new IllegalStateException("app section " + this.sectionIndex + ": see SectionItemContent");
    }
}
