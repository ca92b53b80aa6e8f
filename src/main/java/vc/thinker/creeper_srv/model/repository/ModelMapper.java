/*
 * Converts client model objects from the server API into the app's local records and entities, and
 * turns a paging cursor and direction into a cursor pair. TaskRepository extends it and calls
 * these conversions from its Rx mapping functions. Many source fields are stored in record
 * properties whose names differ from the source field, so the code here is the reference for which
 * value lands where. toTask is the largest conversion: it derives a priority from status and the
 * last operation, converts embedded messages through toMessage, and saves the task's member
 * through UserManager.
 */
package vc.thinker.creeper_srv.model.repository;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.model.entity.ShopArea;
import vc.thinker.creeper_srv.model.entity.ShopDetail;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.entity.ShopSection;
import vc.thinker.creeper_srv.model.entity.ShopTag;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.db.dao.Customer;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.model.db.dao.Income;
import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.UserManager;
import vc.thinker.weme.client.model.AddressBO;
import vc.thinker.weme.client.model.Component;
import vc.thinker.weme.client.model.Content;
import vc.thinker.weme.client.model.GoodsBO;
import vc.thinker.weme.client.model.GoodsSkuBO;
import vc.thinker.weme.client.model.GoodsSpecBO;
import vc.thinker.weme.client.model.GoodsSpecPropertyBO;
import vc.thinker.weme.client.model.MemberBO;
import vc.thinker.weme.client.model.MongoMessage;
import vc.thinker.weme.client.model.OrderFormBO;
import vc.thinker.weme.client.model.OrderFormGoodsBO;
import vc.thinker.weme.client.model.SellerBO;
import vc.thinker.weme.client.model.SimpleResponse;
import vc.thinker.weme.client.model.SingleResponseOfTaskBO;
import vc.thinker.weme.client.model.TaskBO;
import vc.thinker.weme.client.model.TaskOperationLogBO;
import vc.thinker.weme.client.model.UserRebateLogBO;

/**
 * Holds no fields; the only side effect among its conversions is toTask saving a member through
 * UserManager, and every other method just builds and returns new objects or null.
 */
public class ModelMapper {
    // Forward paging passes the cursor as the second element, otherwise as the first.
    protected Pair<Long, Long> toCursorPair(Long cursor, Direction direction) {
        Long startCursor = null;
        Long endCursor = null;
        if (direction == Direction.forward) {
            startCursor = cursor;
        } else {
            endCursor = cursor;
        }
        // The pair is built as (end, start): forward with cursor 5 gives (null, 5), and backward
        // with cursor 5 gives (5, null).
        return new Pair<Long, Long>(endCursor, startCursor);
    }

    /**
     * addressBO must be non-null. The recipient name goes to cover, the mobile to description, the
     * area info to thumbnail and the default flag to selected.
     */
    protected OrderItem toAddress(AddressBO addressBO) {
        OrderItem shippingAddress = new OrderItem();
        shippingAddress.setOrderId(addressBO.getId());
        shippingAddress.setCover(addressBO.getTrueName());
        shippingAddress.setDescription(addressBO.getMobile());
        shippingAddress.setThumbnail(addressBO.getAreaInfo());
        shippingAddress.setSelected(addressBO.getIsDefault());
        return shippingAddress;
    }

    /**
     * Tolerates a null response, which gives success false and a null message; a non-null response
     * keeps its success flag and error description, so a failed call keeps its error text.
     */
    public OperationResult toResult(SimpleResponse simpleResponse) {
        OperationResult result = new OperationResult();
        boolean success = simpleResponse != null && simpleResponse.getSuccess();
        result.setSuccess(success);
        result.setMessage(simpleResponse != null ? simpleResponse.getErrorDescription() : null);
        return result;
    }

    /**
     * Returns null for a null item; otherwise builds a GoodsItem whose ShopDetail, stored through
     * setCategory, holds one ShopSection per spec group with one ShopTag per property, and one
     * ShopArea per SKU. The on-shelve date, skuGroup and skuList are read without checks, so they
     * must be present.
     */
    protected GoodsItem toGoods(GoodsBO item) {
        GoodsItem goodsRecord = null;
        if (item != null) {
            goodsRecord = new GoodsItem();
            // The on-shelve time in milliseconds fills both the category id and the seller id.
            goodsRecord.setCategoryId(item.getOnShelve().getTime());
            goodsRecord.setSellerId(item.getOnShelve().getTime());
            goodsRecord.setShopId(item.getId());
            goodsRecord.setName(item.getGoodsTitle());
            goodsRecord.setCode(item.getSellerLogoPath());
            goodsRecord.setDescription(item.getGoodsCoverImage());
            goodsRecord.setUnit(item.getSellerName());
            goodsRecord.setStock(item.getSellerId());

            int status;
            // Goods status must be non-null, because a switch on a null String throws
            // NullPointerException; "3" maps to 1 and any other value to 2.
            switch (item.getGoodsStatus()) {
                case "3":
                    status = 1;
                    break;
                default:
                    status = 2;
            }
            goodsRecord.setStatus(status);

            // A missing bound becomes 0: min income goes to weight, max income to discount, min
            // price to price and max price to cost price.
            Double minIncomeAmount = item.getMinIncomeAmount();
            Double maxIncomeAmount = item.getMaxIncomeAmount();
            goodsRecord.setWeight(minIncomeAmount == null ? 0 : minIncomeAmount.floatValue());
            goodsRecord.setDiscount(maxIncomeAmount == null ? 0 : maxIncomeAmount.floatValue());

            Double minPrice = item.getMinPrice();
            Double maxPrice = item.getMaxPrice();
            goodsRecord.setPrice(minPrice == null ? 0 : minPrice.floatValue());
            goodsRecord.setCostPrice(maxPrice == null ? 0 : maxPrice.floatValue());
            goodsRecord.setName(item.getGoodsTitle());


            ShopDetail detail = new ShopDetail();
            detail.sections = new ArrayList<>();
            detail.areas = new ArrayList<>();

            // Each spec group's propertyList is iterated directly, so every group needs a non-null
            // list; a tag takes the property id and its value as label.
            List<GoodsSpecBO> sections = item.getSkuGroup();
            for (GoodsSpecBO section : sections) {
                ShopSection sectionRecord = new ShopSection();
                sectionRecord.name = section.getName();
                sectionRecord.tags = new ArrayList<ShopTag>();
                List<GoodsSpecPropertyBO> props = section.getPropertyList();

                for (GoodsSpecPropertyBO property : props) {
                    ShopTag tag = new ShopTag();
                    tag.tagId = property.getId();
                    tag.label = property.getPropertyValue();
                    sectionRecord.tags.add(tag);
                }
                detail.sections.add(sectionRecord);

            }

            // Each SKU becomes a ShopArea with the SKU price as latitude and the income amount as
            // longitude; a null value leaves that coordinate unset.
            List<GoodsSkuBO> areas = item.getSkuList();
            for (GoodsSkuBO areaBO : areas) {
                ShopArea areaRecord = new ShopArea();
                Double lat = areaBO.getSkuPrice();
                Double lon = areaBO.getIncomeAmount();
                if (lat != null) {
                    areaRecord.latitude = lat.floatValue();
                }
                if (lon != null) {
                    areaRecord.longitude = lon.floatValue();
                }
                areaRecord.name = areaBO.getSpacCombination();
                detail.areas.add(areaRecord);
            }
            goodsRecord.setCategory(detail);


        }
        return goodsRecord;
    }

    /**
     * The creation time must be non-null; its milliseconds fill both the id and the customer id,
     * and the logo path, seller name, order code and goods title go to note, trade number, payer
     * name and status.
     */
    protected Income toRebate(UserRebateLogBO bo) {
        Income rebate = new Income();
        rebate.setId(Long.valueOf(bo.getCreateTime().getTime()));
        rebate.setCustomerId(bo.getCreateTime().getTime());
        rebate.setNote(bo.getSellerLogoPath());
        rebate.setTradeNo(bo.getSellerName());
        rebate.setPayerName(bo.getOrderCode());
        rebate.setStatus(bo.getGoodsTitle());
        // A missing rebate amount is stored as -1, not 0; a present amount such as 12.5 is
        // narrowed to 12.5f.
        rebate.setAmount((float) (bo.getRebateAmount() == null ? -1 : bo.getRebateAmount()));

        return rebate;
    }

    /**
     * The timestamp fills both created and updated time, and the content's message type decides
     * which extra fields get filled; a message with null content keeps only the header fields.
     */
    protected MessageRecord toMessage(MongoMessage bo) {
        MessageRecord msg = new MessageRecord();
        msg.setCreatedAt(bo.getTimestamp());
        msg.setUpdatedAt(bo.getTimestamp());
        // uid must be a numeric string, because Long.parseLong throws NumberFormatException on
        // anything else and nothing here catches it.
        msg.setExpireAt(Long.parseLong(bo.getUid()));
        msg.setChannel(bo.getChannel());
        Content content = bo.getContent();
        if (content != null) {
            msg.setSummary(content.getContent());
            // Both coordinates are parsed inside one try, so a failure in either, including a null
            // string, leaves both unset; the value parsed into rating is stored as progress and
            // the one parsed into progress as rating.
            try {
                Float rating = Float.parseFloat(content.getLocationX());
                Float progress = Float.parseFloat(content.getLocationY());
                msg.setProgress(rating);
                msg.setRating(progress);
            } catch (Exception ex) {
                // messages without coordinates keep none
            }
            Content.MsgtypeEnum type = content.getMsgtype();
            // readCount serves as a message-kind code: 0 for a null type or any type without a
            // case below, then 4 component, 1 voice, 2 image and 3 location.
            msg.setReadCount(0);
            if (type != null) {
                switch (type) {
                    case COMPOMENT:
                        msg.setReadCount(4);
                        Component component = content.getComponent();
                        if (component != null) {
                            Customer customer = new Customer();
                            customer.setName(component.getName());
                            customer.setRemark(component.getOrderCode());
                            customer.setPhone(component.getIcon());
                            customer.setAvatarUrl(component.getDescription());

                            Component.ComponentTypeEnum componentType = component.getComponentType();
                            // A null component type throws NullPointerException in this enum
                            // switch; ORDER sets level 0, TASK sets level 1, and any other value
                            // leaves level unset.
                            switch (componentType) {
                                case ORDER:
                                    customer.setLevel(0);
                                    break;
                                case TASK:
                                    customer.setLevel(1);
                                    break;
                            }
                            msg.setComponent(customer);
                        }
                        break;
                    // For voice, the duration goes to receiverId and the url to link.
                    case VOICE:
                        msg.setReadCount(1);
                        msg.setReceiverId(content.getDuration());
                        msg.setLink(content.getUrl());
                        break;
                    case IMAGE:
                        msg.setReadCount(2);
                        msg.setLevel(content.getWidth());
                        msg.setFlag(content.getHeight());
                        msg.setCategory(content.getUrl());
                        break;
                    // Location messages fill the same width, height and url fields as images; only
                    // the kind code differs.
                    case LOCATION:
                        msg.setReadCount(3);
                        msg.setLevel(content.getWidth());
                        msg.setFlag(content.getHeight());
                        msg.setCategory(content.getUrl());
                        break;

                }
            }
        }
        return msg;
    }

    /**
     * Each timestamp is copied only when present, the first goods line supplies specification and
     * coupon code, and the numeric server status is folded into a small code stored as quantity.
     */
    protected Order toOrder(OrderFormBO bo) {
        Order orderRecord = new Order();
        Date createDate = bo.getCreateTime();
        if (createDate != null) {
            orderRecord.setCreatedAt(createDate.getTime());
            orderRecord.setUpdatedAt(createDate.getTime());
        }
        Date payDate = bo.getPayTime();
        if (payDate != null) {
            orderRecord.setPayTime(payDate.getTime());
            // The payment mark name is kept only when a pay time exists.
            orderRecord.setTrackingNo(bo.getPaymentMarkName());
        }
        // The cancel time is what fills shipTime.
        Date shipDate = bo.getCancelTime();
        if (shipDate != null) {
            orderRecord.setShipTime(shipDate.getTime());
        }
        Date finishDate = bo.getFinishTime();
        if (finishDate != null) {
            orderRecord.setFinishTime(finishDate.getTime());
        }

        List<OrderFormGoodsBO> goodsList = bo.getGoodsList();
        // Only the first goods line is read; a null or empty list leaves specification and coupon
        // code unset.
        if (goodsList != null && goodsList.size() > 0) {
            OrderFormGoodsBO goods = goodsList.get(0);
            orderRecord.setSpecification(goods.getGoodsTitle());
            orderRecord.setCouponCode(goods.getGoodsImage());
        }

        // Receiver mobile, name and area info fill status, remark and pay method; the seller's id,
        // name and logo fill seller id, goods name and goods image; the task id fills amountCents.
        orderRecord.setOrderNo(bo.getOrderCode());
        orderRecord.setCustomerId(bo.getBuyUserId());
        orderRecord.setStatus(bo.getReceiverMobile());
        orderRecord.setRemark(bo.getReceiverName());
        orderRecord.setPayMethod(bo.getReceiverAreaInfo());

        orderRecord.setSellerId(bo.getSellerId());
        orderRecord.setGoodsName(bo.getSellerName());
        orderRecord.setGoodsImage(bo.getSellerLogoPath());
        orderRecord.setAmountCents(bo.getTaskId());
        // Status mapping: 20 gives 0, 30 gives 1, 50 or 60 give 2, 10 gives 3, and null or any
        // other value keeps -1; for example status 50 stores quantity 2.
        int orderStatus = -1;
        Integer status = bo.getOrderStatus();
        if (status != null) {
            switch (status) {
                case 20:
                    orderStatus = 0;
                    break;
                case 30:
                    orderStatus = 1;
                    break;
                case 60:
                case 50:
                    orderStatus = 2;
                    break;
                case 10:
                    orderStatus = 3;
                    break;

            }
        }
        orderRecord.setQuantity(orderStatus);

        // A missing total price or cs rebate becomes 0 before it is narrowed to float.
        Double price = bo.getTotalPrice();
        Double oppoDiv = bo.getCsRebate();

        orderRecord.setTotalPrice(price == null ? 0 : price.floatValue());
        orderRecord.setDiscount(oppoDiv == null ? 0 : oppoDiv.floatValue());

        return orderRecord;
    }

    /**
     * record must be non-null, and its package-invalid flag and status must be non-null because
     * both are unboxed; uid, seller name, company logo and goods count go to createTime, title,
     * lastMessage and unreadCount.
     */
    protected MessageSession toSeller(SellerBO record) {

        MessageSession seller = new MessageSession();
        seller.setCreateTime(record.getUid());
        seller.setTitle(record.getSellerName());
        seller.setLastMessage(record.getCompanyLogo());
        seller.setUnreadCount(record.getGoodsCount());
        // An invalid package gives 1 whatever the status; otherwise server status 1 gives 2 and
        // anything else keeps 0, so a valid package with status 3 gives 0.
        int sellerStatus = 0;
        if (record.getIsPackageInvalid()) {
            sellerStatus = 1;
        } else {
            switch (record.getStatus()) {
                case 1:
                    sellerStatus = 2;
                    break;
            }
        }
        seller.setStatus(sellerStatus);

        // The join time in milliseconds fills both sessionId and senderId; with no join time both
        // stay unset.
        Date joinTime = record.getCsJoinTime();
        if (joinTime != null) {
            long time = joinTime.getTime();
            seller.setSessionId(time);
            seller.setSenderId(time);
        }
        return seller;
    }


    /**
     * Returns null for a null, unsuccessful or item-less response, and otherwise delegates to
     * toTask(TaskBO).
     */
    protected TaskRecord toTask(SingleResponseOfTaskBO response) {
        TaskRecord task;
        if (response == null || !response.getSuccess() || response.getItem() == null) {
            task = null;
        } else {
            task = toTask(response.getItem());
        }
        return task;
    }

    /**
     * Returns null for a null record. Otherwise status must be non-null, because it is unboxed for
     * the comparisons, and lastStartWaitTime must be present, because it is read without a check.
     */
    protected TaskRecord toTask(TaskBO record) {
        TaskRecord task;
        if (record == null) {
            task = null;
        } else {
            task = new TaskRecord();
            task.setTitle(String.valueOf(record.getChannelId()));
            task.setTaskId(record.getId());
            // Status 10 gives priority 1. Otherwise the last operation decides: accept gives 3
            // when status is 30 and scsInvalid is explicitly false, else 6; store_switch gives 4;
            // store_complete gives 5; no log or another type leaves priority unset. For example,
            // status 30 with accept gives 3 when scsInvalid is false and 6 when it is null.
            Integer status = record.getStatus();
            if (status == 10) {
                task.setPriority(1);
            } else {
                TaskOperationLogBO log = record.getLastOperation();
                if (log != null) {
                    String operationType = log.getOperationType();
                    if ("accept".equals(operationType)) {
                        Boolean scsInvalid = record.getScsInvalid();
                        if (status == 30 && scsInvalid != null && !scsInvalid) {
                            task.setPriority(3);
                        } else {
                            task.setPriority(6);
                        }
                    } else if ("store_switch".equals(operationType)) {
                        task.setPriority(4);
                    } else if ("store_complete".equals(operationType)) {
                        task.setPriority(5);
                    }
                }
            }

            task.setContactName(record.getTaskDescription());
            task.setContactPhone(record.getServiceClassName());
            task.setUpdateTime(record.getSellerId());
            task.setProvince(record.getSellerName());
            task.setCity(record.getSellerLogoPath());
            task.setTitle(String.valueOf(record.getChannelId()));

            // Order send income goes to rating and anticipated income to weight, with 0 for a
            // missing value.
            Double takeDiv = record.getOrderSendIncome();
            Double oppoDiv = record.getOrderAnticipatedIncome();

            task.setRating(takeDiv == null ? 0 : takeDiv.floatValue());
            task.setWeight(oppoDiv == null ? 0 : oppoDiv.floatValue());

            task.setPhotoUrl(record.getTaskDescription());

            // When present, the SKU info supplies icon, address, distance (SKU price) and progress
            // (income amount); oppoDiv is reused to hold the SKU income amount.
            GoodsSkuBO goods = record.getGoodsSkuInfo();
            if (goods != null) {
                task.setIconUrl(goods.getSpacCombination());
                task.setAddress(goods.getGoodsTitle());


                Double distance = goods.getSkuPrice();
                oppoDiv = goods.getIncomeAmount();
                task.setDistance(distance == null ? 0 : distance.floatValue());
                task.setProgress(oppoDiv == null ? 0 : oppoDiv.floatValue());

            }
            // The total, paid and completed order counts fill status, type and reward.
            task.setStatus(record.getTotalOrderNumber());
            task.setType(record.getPayOrderNumber());
            task.setReward(record.getCompleteOrderNumber());

            // Messages are converted only when the list is non-empty; otherwise setMessages is not
            // called.
            List<MongoMessage> messages = record.getMessageList();
            if (messages != null && messages.size() > 0) {
                List<MessageRecord> mbList = new ArrayList<>();
                for (MongoMessage bo : messages) {
                    mbList.add(toMessage(bo));
                }
                task.setMessages(mbList);
            }

            task.setDistrict(record.getCustomerName());
            task.setStreet(record.getCustomerMobile());

            task.setDetailAddress(record.getCustomerAddress());

            if (goods != null) {
                task.setScore(goods.getGoodsId());
                task.setRemark(goods.getSpacCombination());
            }
            // The start time prefers the last join time and falls back to the creation time; both
            // startTime and recordId receive its milliseconds, and both stay unset when neither
            // date exists.
            Date startTime = record.getLastJoinTime();
            if (startTime == null) {
                startTime = record.getCreateTime();
            }
            if (startTime != null) {

                task.setStartTime(startTime.getTime());
                task.setRecordId(startTime.getTime());
            }
            // The milliseconds of lastStartWaitTime fill both the end time and the deadline.
            Date lastStartWaitTime = record.getLastStartWaitTime();
            task.setEndTime(lastStartWaitTime.getTime());
            task.setDeadline(lastStartWaitTime.getTime());


            ShopLocation location = new ShopLocation();

            location.address = record.getAddress();

            // The value read from getLat is stored as longitude and the one from getLon as
            // latitude; both are written only when both are present.
            Double lon = record.getLat();
            Double lat = record.getLon();
            if (lon != null && lat != null) {
                task.setLongitude(lon);
                task.setLatitude(lat);
            }
            // When a member is present, it is saved through UserManager as a side effect. Its
            // nickname replaces the customer name written to district above, and its uid goes to
            // createTime, the key the task rows look the customer up by.
            User member = toMember(record.getMember());
            if (member != null) {
                UserManager.saveUser(member);
                task.setCreateTime(member.getId());
                task.setDistrict(member.getNickname());
            }

            // With no SKU info or an empty goods title the address is empty, so the fixed label
            // below fills it.
            if (TextUtils.isEmpty(task.getAddress())) {
                task.setAddress("咨询");
            }
        }
        return task;
    }

    /**
     * Returns null for a null member; otherwise copies uid, head image path (as avatar URL),
     * nickname and mobile into a new User.
     */
    protected User toMember(MemberBO memberBO) {
        User user;
        if (memberBO == null) {
            user = null;
        } else {
            user = new User();
            user.setUid(memberBO.getUid());
            user.setAvatarUrl(memberBO.getHeadImgPath());
            user.setNickname(memberBO.getNickname());
            user.setMobile(memberBO.getMobile());
        }

        return user;
    }
}
