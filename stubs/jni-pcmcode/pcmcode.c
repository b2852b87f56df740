/*
 * Stand-in for jni-pcmcode, the native library behind WordsHandle (the original can't be had): a
 * codec of its own that sends text as tones in 16 kHz 16-bit mono PCM (little-endian).
 *
 * A message is a frame of symbols, each SYMBOL samples of one pure tone on a bin of that window:
 * a sync tone, then the length of the text's UTF-8 bytes (16 bits), the bytes and a CRC-8 over
 * both, four bits a symbol on one of 16 data tones, high nibble first. The encoder pads the frame
 * with silence. The decoder slides over the samples until a window is most purely the sync tone,
 * then reads a symbol a window; a window with no pure data tone, a zero length or a wrong CRC
 * loses the frame, and it searches again.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SYMBOL 320                 /* samples a symbol: 20 ms, its bins 50 Hz apart */
#define STEP 16                    /* samples the sync search slides by */
#define BLOCK 512                  /* bytes the streaming decoder takes a write */
#define SILENCE (2 * SYMBOL)       /* samples of silence around a frame */
#define AMPLITUDE 16000.0
#define SYNC_BIN 62                /* 3100 Hz */
#define DATA_BIN(n) (20 + 2 * (n)) /* 1000 Hz to 2500 Hz */
#define PURE 0.5                   /* share of a window's energy in one tone that makes it that tone */
#define MAX_TEXT 65535

/* MyRecorder's RET_DEC_* codes. */
enum { RET_DEC_ERROR = -1, RET_DEC_NORMAL = 0, RET_DEC_NOTREADY = 1, RET_DEC_END = 2 };

typedef struct {
	int16_t *samples;
	size_t count, capacity;
	size_t pos;                    /* start of the next window */
	int framing;                   /* 0 while searching for the sync tone */
	double best;                   /* sync share of the best window of the current rise */
	size_t best_pos;
	int done;
	size_t nibbles;                /* nibbles read of the frame */
	size_t length;                 /* of the text, once read */
	uint8_t frame[2 + MAX_TEXT + 1];
} decoder;

static decoder *stream;

static uint8_t crc8 (const uint8_t *bytes, size_t count)
{
	uint8_t crc = 0;
	for (size_t i = 0; i < count; i++) {
		crc ^= bytes[i];
		for (int bit = 0; bit < 8; bit++)
			crc = (crc & 0x80) ? (uint8_t) ((crc << 1) ^ 0x07) : (uint8_t) (crc << 1);
	}
	return crc;
}

static double energy_of (const int16_t *window)
{
	double energy = 0;
	for (int n = 0; n < SYMBOL; n++)
		energy += (double) window[n] * window[n];
	return energy;
}

/* The share of the window's energy on the bin (Goertzel): 1 for a pure tone on it, 0 for silence. */
static double share (const int16_t *window, double energy, int bin)
{
	double coeff = 2 * cos (2 * M_PI * bin / SYMBOL), s1 = 0, s2 = 0;
	for (int n = 0; n < SYMBOL; n++) {
		double s = window[n] + coeff * s1 - s2;
		s2 = s1;
		s1 = s;
	}
	if (energy == 0)
		return 0;
	return (s1 * s1 + s2 * s2 - coeff * s1 * s2) / (energy * SYMBOL / 2);
}

/* Writes samples of the tone on the bin, or of silence where bin is -1. */
static int put_tone (FILE *file, int bin, int samples)
{
	for (int n = 0; n < samples; n++) {
		int16_t value = bin < 0 ? 0 : (int16_t) lrint (AMPLITUDE * sin (2 * M_PI * bin * (n % SYMBOL) / SYMBOL));
		if (fputc (value & 0xff, file) == EOF || fputc ((value >> 8) & 0xff, file) == EOF)
			return -1;
	}
	return 0;
}

static int encode (const uint8_t *text, size_t length, const char *path)
{
	if (length > MAX_TEXT)
		return -1;
	uint8_t *frame = malloc (length + 3);
	FILE *file = fopen (path, "wb");
	int ret = frame != NULL && file != NULL ? 0 : -1;
	if (ret == 0) {
		frame[0] = (uint8_t) (length >> 8);
		frame[1] = (uint8_t) length;
		memcpy (frame + 2, text, length);
		frame[length + 2] = crc8 (frame, length + 2);
		ret |= put_tone (file, -1, SILENCE) | put_tone (file, SYNC_BIN, SYMBOL);
		for (size_t i = 0; i < length + 3 && ret == 0; i++)
			ret |= put_tone (file, DATA_BIN (frame[i] >> 4), SYMBOL) | put_tone (file, DATA_BIN (frame[i] & 15), SYMBOL);
		ret |= put_tone (file, -1, SILENCE);
	}
	if (file != NULL && fclose (file) != 0)
		ret = -1;
	free (frame);
	return ret;
}

static void search_again (decoder *d)
{
	d->framing = 0;
	d->best = 0;
	d->best_pos = d->pos;
}

static void reset (decoder *d)
{
	d->count = d->pos = 0;
	d->done = 0;
	search_again (d);
}

static int append (decoder *d, const jbyte *bytes, size_t count)
{
	/* Samples before the best sync window, or before the next window while framing, are done with. */
	size_t keep = d->framing ? d->pos : d->best_pos;
	memmove (d->samples, d->samples + keep, (d->count - keep) * sizeof (int16_t));
	d->count -= keep;
	d->pos -= keep;
	d->best_pos -= keep;
	if (d->count + count / 2 > d->capacity) {
		int16_t *grown = realloc (d->samples, (d->count + count / 2) * sizeof (int16_t));
		if (grown == NULL)
			return -1;
		d->samples = grown;
		d->capacity = d->count + count / 2;
	}
	for (size_t i = 0; i + 1 < count; i += 2)
		d->samples[d->count++] = (int16_t) ((uint8_t) bytes[i] | (uint8_t) bytes[i + 1] << 8);
	return 0;
}

/* Reads what the samples hold: RET_DEC_END once a whole message is decoded, RET_DEC_ERROR where a
 * frame is lost, else RET_DEC_NORMAL inside a frame or RET_DEC_NOTREADY while searching. */
static int run (decoder *d)
{
	while (!d->done && d->pos + SYMBOL <= d->count) {
		const int16_t *window = d->samples + d->pos;
		double energy = energy_of (window);
		if (!d->framing) {
			double sync = share (window, energy, SYNC_BIN);
			if (sync > d->best || d->best < PURE) {
				d->best = sync;
				d->best_pos = d->pos;
				d->pos += STEP;
			} else {
				/* Past the peak: the frame follows the best window. */
				d->framing = 1;
				d->nibbles = 0;
				d->pos = d->best_pos + SYMBOL;
			}
			continue;
		}
		int nibble = 0;
		double top = 0;
		for (int n = 0; n < 16; n++) {
			double s = share (window, energy, DATA_BIN (n));
			if (s > top) {
				top = s;
				nibble = n;
			}
		}
		d->pos += SYMBOL;
		if (top < PURE) {
			search_again (d);
			return RET_DEC_ERROR;
		}
		size_t at = d->nibbles / 2;
		d->frame[at] = d->nibbles++ % 2 ? (uint8_t) (d->frame[at] | nibble) : (uint8_t) (nibble << 4);
		if (d->nibbles == 4) {
			d->length = (size_t) d->frame[0] << 8 | d->frame[1];
			if (d->length == 0) {
				search_again (d);
				return RET_DEC_ERROR;
			}
		}
		if (d->nibbles > 4 && d->nibbles == 2 * (d->length + 3)) {
			if (crc8 (d->frame, d->length + 2) != d->frame[d->length + 2]) {
				search_again (d);
				return RET_DEC_ERROR;
			}
			d->done = 1;
		}
	}
	if (d->done)
		return RET_DEC_END;
	return d->framing ? RET_DEC_NORMAL : RET_DEC_NOTREADY;
}

static decoder *create (void)
{
	decoder *d = calloc (1, sizeof (decoder));
	if (d != NULL)
		reset (d);
	return d;
}

static void destroy (decoder *d)
{
	if (d != NULL)
		free (d->samples);
	free (d);
}

static jstring text_of (JNIEnv *env, const decoder *d)
{
	jclass string = (*env)->FindClass (env, "java/lang/String");
	jmethodID init = (*env)->GetMethodID (env, string, "<init>", "([BLjava/lang/String;)V");
	jbyteArray bytes = (*env)->NewByteArray (env, (jsize) d->length);
	(*env)->SetByteArrayRegion (env, bytes, 0, (jsize) d->length, (const jbyte *) d->frame + 2);
	return (jstring) (*env)->NewObject (env, string, init, bytes, (*env)->NewStringUTF (env, "UTF-8"));
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIencodeStr (JNIEnv *env, jobject self, jstring src, jstring path)
{
	jclass string = (*env)->GetObjectClass (env, src);
	jmethodID get_bytes = (*env)->GetMethodID (env, string, "getBytes", "(Ljava/lang/String;)[B");
	jbyteArray utf8 = (jbyteArray) (*env)->CallObjectMethod (env, src, get_bytes, (*env)->NewStringUTF (env, "UTF-8"));
	jsize length = (*env)->GetArrayLength (env, utf8);
	jbyte *text = (*env)->GetByteArrayElements (env, utf8, NULL);
	const char *file = (*env)->GetStringUTFChars (env, path, NULL);
	jint ret = encode ((const uint8_t *) text, (size_t) length, file);
	(*env)->ReleaseStringUTFChars (env, path, file);
	(*env)->ReleaseByteArrayElements (env, utf8, text, JNI_ABORT);
	return ret;
}

JNIEXPORT jstring JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecodePcm (JNIEnv *env, jobject self, jbyteArray src, jint len)
{
	jbyte *bytes = malloc (len > 0 ? (size_t) len : 1);
	decoder *d = create ();
	jstring text = NULL;
	if (bytes != NULL && d != NULL) {
		(*env)->GetByteArrayRegion (env, src, 0, len, bytes);
		if (!(*env)->ExceptionCheck (env) && append (d, bytes, (size_t) len) == 0) {
			while (run (d) == RET_DEC_ERROR)
				;
			if (d->done)
				text = text_of (env, d);
		}
	}
	destroy (d);
	free (bytes);
	return text;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecoderPrepare (JNIEnv *env, jobject self)
{
	if (stream == NULL)
		stream = create ();
	else
		reset (stream);
	return stream == NULL ? RET_DEC_ERROR : BLOCK;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecoderReset (JNIEnv *env, jobject self)
{
	if (stream == NULL)
		return RET_DEC_ERROR;
	reset (stream);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecorderDestoy (JNIEnv *env, jobject self)
{
	destroy (stream);
	stream = NULL;
	return 0;
}

JNIEXPORT jint JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIdecoderWrite (JNIEnv *env, jobject self, jbyteArray src)
{
	jbyte block[BLOCK];
	if (stream == NULL || (*env)->GetArrayLength (env, src) != BLOCK)
		return RET_DEC_ERROR;
	(*env)->GetByteArrayRegion (env, src, 0, BLOCK, block);
	if (append (stream, block, BLOCK) != 0)
		return RET_DEC_ERROR;
	return run (stream);
}

JNIEXPORT jstring JNICALL Java_com_example_pcmcodedemo_WordsHandle_JNIgetDecordResult (JNIEnv *env, jobject self)
{
	return stream != NULL && stream->done ? text_of (env, stream) : NULL;
}
