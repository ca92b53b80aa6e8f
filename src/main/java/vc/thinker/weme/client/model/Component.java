/*
 * A read-only Gson model of a card inside a chat message, typed by ComponentTypeEnum, with a name,
 * description, icon and an order code.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A card inside a chat message, for an order or a task.
 */
public class Component {

    /**
     * Gson matches these constant names against the JSON text, and an unknown value becomes null.
     */
    public enum ComponentTypeEnum {
        ORDER, TASK
    }

    @SerializedName("componentType")
    private ComponentTypeEnum componentType = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("icon")
    private String icon = null;
    @SerializedName("name")
    private String name = null;
    /**
     * Only an order code is present, and no separate task id, whichever type the card is.
     */
    @SerializedName("orderCode")
    private String orderCode = null;

    public ComponentTypeEnum getComponentType() {
        return componentType;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
