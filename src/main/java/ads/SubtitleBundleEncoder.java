/*
 * Serves as a po0 callback whose i behaviour depends on kind. For kind 1, it turns a batch of cues
 * into one Bundle per cue, wraps them in an outer Bundle, and marshals that Bundle through a
 * Parcel into bytes. It writes those bytes to the c5_2 held in sink as one sample, with a computed
 * time and flags. Every other kind only calls U with the stored index on the fm1 it receives.
 */
package ads;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.em1;
import com.google.android.gms.internal.ads.fh0;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.ni0;
import com.google.android.gms.internal.ads.ny0;
import com.google.android.gms.internal.ads.ph0;
import com.google.android.gms.internal.ads.po0;
import com.google.android.gms.internal.ads.qu0;
import com.google.android.gms.internal.ads.sg0;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.xz0;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Callback that, as kind 1, encodes a batch of cues into a parcelled bundle and writes it as one
 * sample; the other kinds pass the stored index on.
 */
public final class SubtitleBundleEncoder implements po0 {

    /**
     * The kind is fixed by the constructor: 1 encodes cues, while 2 and 3 take the default branch.
     */
    public final int kind;
    public Object sink;
    /**
     * For kind 1 this holds the sample flags source and is masked before use. For the default
     * branch it is the argument passed to U.
     */
    public int index;
    /**
     * For kind 1 this is the offset added to the cue time when encoder.h.p is Long.MAX_VALUE.
     */
    public long timestampUs;

    public SubtitleBundleEncoder() {
        kind = 3;
    }

    public SubtitleBundleEncoder(int times, long period, em1 value) {
        kind = 2;
        this.sink = value;
        this.index = times;
        this.timestampUs = period;
    }

    public SubtitleBundleEncoder(c5_2 encoder, long sampleOffsetUs, int minInputBufferSize) {
        kind = 1;
        this.sink = encoder;
        this.timestampUs = sampleOffsetUs;
        this.index = minInputBufferSize;
    }

    @Override
    public final void i(Object obj) {
        Bundle bundle;
        switch (kind) {
            case 1:
                c5_2 encoder = (c5_2) sink;
                int minInputBufferSize = index;
                x4_2 cues = (x4_2) obj;
                long sampleOffsetUs = timestampUs;
                // encoder.h must be set before any cue is encoded, because its p field decides the
                // sample time below.
                media.MediaChecks.checkNotNull(encoder.h);
                xz0 subtitleBeans = cues.a;
                // The list is presized to the number of cues, since each cue adds exactly one
                // Bundle.
                ArrayList<Bundle> subtitles = new ArrayList<>(subtitleBeans.size());
                ny0 iterator = subtitleBeans.listIterator(0);
                while (iterator.hasNext()) {
                    if0 subtitleBean = (if0) iterator.next();
                    bundle = new Bundle();
                    CharSequence charSequence = subtitleBean.a;
                    // A cue without text gets no text or span entries, but all of the fixed fields
                    // below are still written.
                    if (charSequence != null) {
                        String charSequenceKey = if0.p;
                        String spannableKey = if0.q;
                        bundle.putCharSequence(charSequenceKey, charSequence);
                        if (charSequence instanceof Spanned) {
                            Spanned spanned = (Spanned) charSequence;
                            String fakeKey = sg0.a;
                            ArrayList spanBundles = new ArrayList();
                            // Three span classes are collected, tagged 1, 2 and 3 through sg0.a.
                            // Only the first two carry their own field Bundle.
                            for (ph0 span : (ph0[]) spanned.getSpans(0, spanned.length(), ph0.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(ph0.c, span.a);
                                spanBundle.putInt(ph0.d, span.b);
                                spanBundles.add(sg0.a(spanned, span, 1, spanBundle));
                            }
                            for (ni0 span : (ni0[]) spanned.getSpans(0, spanned.length(), ni0.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putInt(ni0.d, span.a);
                                spanBundle.putInt(ni0.e, span.b);
                                spanBundle.putInt(ni0.f, span.c);
                                spanBundles.add(sg0.a(spanned, span, 2, spanBundle));
                            }
                            for (fh0 span : (fh0[]) spanned.getSpans(0, spanned.length(), fh0.class)) {
                                spanBundles.add(sg0.a(spanned, span, 3, null));
                            }
                            // The span list is stored only when at least one span was found, so
                            // plain text produces no span entry.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(spannableKey, spanBundles);
                            }
                        }
                    }
                    bundle.putSerializable(if0.r, subtitleBean.b);
                    bundle.putSerializable(if0.s, subtitleBean.c);
                    bundle.putFloat(if0.u, subtitleBean.e);
                    bundle.putInt(if0.v, subtitleBean.f);
                    bundle.putInt(if0.w, subtitleBean.g);
                    bundle.putFloat(if0.x, subtitleBean.h);
                    bundle.putInt(if0.y, subtitleBean.i);
                    bundle.putInt(if0.z, subtitleBean.l);
                    bundle.putFloat(if0.A, subtitleBean.m);
                    bundle.putFloat(if0.B, subtitleBean.j);
                    bundle.putFloat(if0.C, subtitleBean.k);
                    bundle.putBoolean(if0.E, false);
                    bundle.putInt(if0.D, -16777216);
                    bundle.putInt(if0.F, subtitleBean.n);
                    bundle.putFloat(if0.G, subtitleBean.o);
                    Bitmap bitmap = subtitleBean.d;
                    // A bitmap is stored as PNG bytes, which are lossless, so quality 0 does not
                    // lower image quality. If compress returns false, the state check fails.
                    if (bitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        media.MediaChecks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                        bundle.putByteArray(if0.t, byteArrayOutputStream.toByteArray());
                    }
                    subtitles.add(bundle);
                }
                bundle = new Bundle();
                bundle.putParcelableArrayList("c", subtitles);
                bundle.putLong("d", cues.c);
                // The bytes are read out of the Parcel before it is recycled, so recycling does
                // not touch the marshalled array.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(bundle);
                byte[] marshalled = parcel.marshall();
                parcel.recycle();
                int length = marshalled.length;
                qu0 sampleData = encoder.c;
                sampleData.g(length, marshalled);
                encoder.a.c(length, sampleData);
                // Clearing the sign bit keeps the flags non-negative. For example, an index of -1
                // becomes 2147483647.
                int sampleFlags = minInputBufferSize & 0x7fffffff;
                long cuesTimeUs = cues.b;
                long sampleTimeUs = sampleOffsetUs;
                // With the sentinel cue time, encoder.h.p must still be Long.MAX_VALUE, and the
                // sample uses sampleOffsetUs alone.
                if (cuesTimeUs == -9223372036854775807L) {
                    media.MediaChecks.checkState(encoder.h.p == Long.MAX_VALUE);
                } else {
                    long outputStartUs = encoder.h.p;
                    // For example, with an offset of 1000000, a cue time of 500000 and p at
                    // Long.MAX_VALUE, the sample time is 1500000. If p were 2000000 instead, the
                    // sample time would be 2500000.
                    if (outputStartUs == Long.MAX_VALUE) {
                        sampleTimeUs = sampleOffsetUs + cuesTimeUs;
                    } else {
                        sampleTimeUs = outputStartUs + cuesTimeUs;
                    }
                }
                encoder.a.d(sampleTimeUs, sampleFlags, length, 0, null);
                return;
            // The default branch, used by kinds 2 and 3, reads only index, so sink and timestampUs
            // are not used here.
            default:
                ((fm1) obj).U(index);
        }
    }
}
