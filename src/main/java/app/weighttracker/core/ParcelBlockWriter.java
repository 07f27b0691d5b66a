package app.weighttracker.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

/**
 * A {@link ParcelWriter} implementation that can write a set of data, as well as identified blocks of data
 */
public class ParcelBlockWriter extends ParcelWriter
{
	/**
	 * The parcel that we're writing to. All writes will go directly to this parcel, but it may be in a different
	 * position than the known data.
	 */
	private final Parcel parcel;

	/**
	 * The prefix handed on to child writers, indented by one level per nesting
	 */
	private final String mPrefix;

	/**
	 * The position within the data that allowed blocks can begin
	 */
	private final int startOffset;

	/**
	 * The position within the data that allowed blocks can end
	 */
	private final int endOffset;

	/**
	 * A cursor used to track where we've searched the stream for a block
	 */
	private int cursor = 0;

	/**
	 * The set of keys and the position where their block begins.
	 */
	private final SparseIntArray blockStarts = new SparseIntArray();

	/**
	 * The key currently into a block
	 */
	private int currentKey = -1;

	/**
	 * Constructs a new ParcelBlockWriter that writes to the provided parcel
	 * starting at the provided offset and with the given prefix
	 */
	ParcelBlockWriter(final Parcel parcel, final int startOffset, final int endOffset, final String prefix)
	{
		this.parcel = parcel;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		cursor = this.startOffset;
		mPrefix = prefix;
	}

	/**
	 * Constructs a new ParcelBlockWriter that writes to the provided parcel from it's current position
	 *
	 * @param parcel
	 * 		The parcel to write to
	 */
	public ParcelBlockWriter(final Parcel parcel)
	{
		// Blocks are searched from the parcel's current position up to its data size.
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "");
	}

	/**
	 * Scans the available data for the given key and returns the start position of the data for the block
	 *
	 * @param key
	 * 		The key to scan for
	 *
	 * @return The non-negative position of the data for the block if found or -1 if not found
	 */
	private int findKey(final int key)
	{
		// Each block is laid out as size, key, then data, and size counts from the block start
		// including the header. The cursor only moves forward, so blocks passed by an earlier
		// search are not revisited.
		while (cursor < endOffset)
		{
			parcel.setDataPosition(cursor);
			final int size = parcel.readInt();
			final int blockKey = parcel.readInt();
			cursor += size;
			if (blockKey == key)
			{
				// This is the position just after the block's size and key header.
				return parcel.dataPosition();
			}
		}

		return -1;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean seekToKey(final int key)
	{
		final int position = findKey(key);
		if (position == -1)
		{
			return false;
		}
		else
		{
			parcel.setDataPosition(position);
			return true;
		}
	}

	public void beginBlock(final int key)
	{
		// Closes any open block first, so blocks within one writer follow each other and never
		// nest.
		endBlock();

		currentKey = key;
		blockStarts.put(key, parcel.dataPosition());
		// Placeholder size, overwritten by endBlock. A block holding one int is 4 for size, 4 for
		// key and 4 for data, so 12 is patched in.
		writeInt(0);
		writeInt(key);
	}

	public void endBlock()
	{
		// A key of -1 means no block has begun, so nothing is patched.
		if (currentKey >= 0)
		{
			// Patch the block's size header with the length written since the block began
			final int blockStart = blockStarts.get(currentKey);
			final int dataPosition = parcel.dataPosition();
			parcel.setDataPosition(blockStart);
			parcel.writeInt(dataPosition - blockStart);
			parcel.setDataPosition(dataPosition);
			// The block is closed, so a later endBlock does not patch it again.
			currentKey = -1;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ParcelWriter createChild()
	{
		// If a search has moved the cursor, the child is bounded by it; otherwise the child gets
		// the full end.
		return new ParcelBlockWriter(parcel, parcel.dataPosition(), (cursor == startOffset) ? endOffset : cursor,
		    mPrefix + "  ");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeByteArray(final byte[] bytes)
	{
		if (bytes != null)
		{
			// Length prefix for the array. -1 marks null, and readByteArray maps it back to null.
			parcel.writeInt(bytes.length);
			parcel.writeByteArray(bytes);
		}
		else
		{
			parcel.writeInt(-1);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeInt(final int i)
	{
		parcel.writeInt(i);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeString(final String s)
	{
		parcel.writeString(s);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeParcelable(final Parcelable parcelable)
	{
		parcel.writeParcelable(parcelable, 0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int readInt()
	{
		return parcel.readInt();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String readString()
	{
		return parcel.readString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] readByteArray()
	{
		final int size = parcel.readInt();
		if (size < 0)
		{
			return null;
		}
		else
		{
			// A size of 0 gives an empty array, not null.
			final byte[] bytes = new byte[size];
			parcel.readByteArray(bytes);
			return bytes;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T extends Parcelable> T readParcelable()
	{
		return parcel.readParcelable(getClass().getClassLoader());
	}
}
