package com.cylelix.lom.wall.items.common;

import com.cylelix.lom.data.model.impl.Communication;

/**
 * A view of the wall that shows one communication.
 */
public interface WallItemInterface {

    void bind(Communication communication);
}
