/*
 * Reads and writes tagged fields in an Android Parcel, where each field is a two-int header, size
 * then id, followed by its payload. beginField writes a header with a zero size and records its
 * offset by id, and the next beginField goes back and fills in the real size of the previous
 * field. seekField walks headers from position toward endPosition to find an id. nested returns a
 * reader over the same parcel and tag maps, bounded to the field just found.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.collection.FieldMap;
import app.coroutine.StringBuilderFormatter;

public final class ParcelFieldWriter extends ParcelFieldReader {
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    /**
     * Maps each field id to the parcel offset of its header, which is where beginField later
     * writes that field's size.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field has been started, so the first beginField has no earlier size to fill in.
     */
    public int currentField = -1;
    /**
     * Id of the header read most recently by seekField; -1 until a header has been read.
     */
    public int currentTag = -1;
    /**
     * Offset of the next unread header; each header read moves it forward by that field's size.
     */
    public int position;
    public final int startPosition;

    public ParcelFieldWriter(Parcel parcel2) {
        // Covers the parcel from its current data position to its data size, with an empty indent
        // and three new empty FieldMaps.
        this(parcel2, parcel2.dataPosition(), parcel2.dataSize(), "", new FieldMap(0), new FieldMap(0), new FieldMap(0));
    }

    @Override
    public final ParcelFieldWriter nested() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // position is the end of the field seekField last read, because seekField adds the field's
        // size to position as soon as it reads the header. If no header has been read yet, the
        // nested range runs to this reader's own end.
        int i = this.position;
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        // Each nesting level adds two spaces to the indent.
        String indent = StringBuilderFormatter.concat(new StringBuilder(), this.indent, "  ");
        // The nested reader starts at the parcel's current data position, which is just after the
        // header seekField read, so it covers that field's payload.
        return new ParcelFieldWriter(parcel, dataPosition, i, indent, this.tagNames, this.fieldHandlers, this.nestedHandlers);
    }

    @Override
    public final boolean seekField(int i) {
        // Each field starts with a header of (size, id); skip whole fields until the id is reached.
        while (this.position < this.endPosition) {
            // When the header just read has the wanted id, this returns true with the parcel still
            // positioned at that field's payload.
            if (this.currentTag == i) {
                return true;
            }
            if (String.valueOf(this.currentTag).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            // The size counts from the start of the header, so adding it to position lands on the
            // next header. Example: a header at offset 100 with 12 bytes of payload holds size 20,
            // and the next header is at 120.
            int readInt = parcel.readInt();
            this.currentTag = parcel.readInt();
            this.position += readInt;
        }
        // Reached when the range is exhausted; true only if the last header read had the wanted
        // id.
        return this.currentTag == i;
    }

    @Override
    public final void beginField(int i) {
        int i2 = this.currentField;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        // Back-patch the size of the previous field before writing the new header.
        if (i2 >= 0) {
            int i3 = sparseIntArray.get(i2);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            // The stored size covers the 8-byte header plus the payload. Example: a header written
            // at 100, with the parcel now at 120, gets the size 20.
            parcel.writeInt(dataPosition - i3);
            // Restores the write position so that the new header follows the end of the previous
            // field.
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // The size is written as 0 first and is only filled in when the next beginField call runs.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    public ParcelFieldWriter(Parcel parcel2, int startPosition2, int endPosition2, String indent2, FieldMap tagNames, FieldMap fieldHandlers, FieldMap nestedHandlers) {
        super(tagNames, fieldHandlers, nestedHandlers);
        this.parcel = parcel2;
        this.startPosition = startPosition2;
        this.endPosition = endPosition2;
        // Reading begins at the start of the range.
        this.position = startPosition2;
        this.indent = indent2;
    }
}
