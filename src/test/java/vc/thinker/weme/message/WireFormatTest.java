/*
 * Round-trips protobuf messages through their byte form and checks that equality, hashCode and
 * every field survive. The envelope test also fixes which getter returns the value set by each
 * setter; for several fields those getters have different names from the setters. A truncated
 * envelope must fail to parse.
 */
package vc.thinker.weme.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

public class WireFormatTest {

	private static Envelope chatEnvelope() {
		// Every field is set, including the nested attachment, so equality after parsing covers
		// each of them.
		Payload payload = Payload.newBuilder().setType(MessageType.compoment).setSummary("hello")
				.setUrl("http://host/a.jpg").setLatitude("22.5").setLongitude("113.9").setSequence(640)
				.setCreateTime(480).setNickname("label").setTimestamp(12L)
				.setAttachment(Attachment.newBuilder().setName("card").setPhone("icon").setAddress("op")
						.setEmail("v1").setAvatarUrl("desc").setRemark("order-1").setKind(AttachmentKind.TASK).build())
				.build();
		ChatMessage2 chat = ChatMessage2.newBuilder().setType(MessageModel.CHAT).setPayload(payload)
				.setTargetId("channel-7").setSenderName("local-1").setDirection(Direction.RECEIVE)
				.setSignature("42").setTimestamp(1000L).setSenderId("sender").build();
		return Envelope.newBuilder().setReceiverId("token").setSenderId("channel-7").setTaskId("99")
				.setCoordinates(Coordinates.newBuilder().setLatitude(22.5f).setLongitude(113.9f).build())
				.setMessage(chat).build();
	}

	@Test
	public void envelopeWithChatMessageSurvivesTheWire() throws Exception {
		Envelope sent = chatEnvelope();
		// Parses the serialized bytes back, as a receiver would.
		Envelope got = Envelope.parseFrom(sent.toByteArray());

		assertEquals(sent, got);
		assertEquals(sent.hashCode(), got.hashCode());
		// The value set with setSenderId prints as broadcast_id in toString and comes back from
		// getContent; the value set with setTaskId comes back from getSenderId.
		assertTrue(got.toString().contains("broadcast_id: \"channel-7\""));
		assertEquals("channel-7", got.getContent());
		assertEquals("99", got.getSenderId());
		assertEquals(22.5, got.getCoordinates().getLatitude(), 1e-6);
		ChatMessage2 chat = got.getMessage();
		assertEquals(Direction.RECEIVE, chat.getDirection());
		assertEquals(MessageModel.CHAT, chat.getType());
		assertEquals("channel-7", chat.getTargetId());
		// The value set with setSenderName comes back from getText.
		assertEquals("local-1", chat.getText());
		assertEquals("42", chat.getSignature());
		assertEquals(1000L, chat.getTimestamp());
		Payload payload = chat.getPayload();
		assertEquals(MessageType.compoment, payload.getType());
		// On the payload, setSummary pairs with getFrom, setUrl with getTo, setLatitude with
		// getFileName, setLongitude with getMimeType and setNickname with getLocation.
		assertEquals("hello", payload.getFrom());
		assertEquals("http://host/a.jpg", payload.getTo());
		assertEquals("22.5", payload.getFileName());
		assertEquals("113.9", payload.getMimeType());
		assertEquals(640, payload.getSequence());
		assertEquals(480, payload.getCreateTime());
		assertEquals("label", payload.getLocation());
		assertEquals(12L, payload.getTimestamp());
		Attachment card = payload.getAttachment();
		// The two lists compare in order, so each attachment setter is checked against the getter
		// in the same position.
		assertEquals(Arrays.asList("card", "icon", "op", "v1", "desc", "order-1", AttachmentKind.TASK),
				Arrays.asList(card.getName(), card.getPhone(), card.getAddress(), card.getEmail(),
						card.getAvatarUrl(), card.getRemark(), card.getKind()));
	}

	@Test
	public void systemNoticeSurvivesTheWire() throws Exception {
		ChatMessage sent = ChatMessage.newBuilder().setCode("10000").addArgs("task-1").addArgs("5")
				.setText("new task").setTimestamp(77L).build();
		ChatMessage got = ChatMessage.parseFrom(sent.toByteArray());

		assertEquals(sent, got);
		assertEquals("10000", got.getCode());
		// Repeated args keep their order: task-1, then 5.
		assertEquals(Arrays.asList("task-1", "5"), got.getArgsList());
		assertEquals("new task", got.getText());
		assertEquals(77L, got.getTimestamp());
	}

	@Test(expected = InvalidProtocolBufferException.class)
	public void truncatedEnvelopeIsRejected() throws Exception {
		byte[] data = chatEnvelope().toByteArray();
		// Dropping the last 3 bytes cuts into the last encoded field, which is longer than that,
		// so parseFrom must throw InvalidProtocolBufferException.
		Envelope.parseFrom(Arrays.copyOf(data, data.length - 3));
	}
}
