package vc.thinker.weme.message;

import com.b.b.fr;

/**
 * Interface implemented by Message2 that extends fr.
 */
public interface MessageOrBuilder
    extends fr
{
}
