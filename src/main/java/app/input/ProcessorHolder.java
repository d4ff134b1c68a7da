/*
 * Keeps only the given Processor; the ProcessorOptions argument is accepted but not stored.
 */
package app.input;

import app.options.ProcessorOptions;
import app.processing.Processor;

public final class ProcessorHolder
{
    public final Processor processor;

    public ProcessorHolder(Processor processor, ProcessorOptions options)
    {
        this.processor = processor;
    }
}
